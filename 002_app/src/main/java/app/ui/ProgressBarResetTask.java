/*
 * applies a fixed view-state update to the fragment's shutter loading bar. Unlike ProgressBarTask,
 * a null bar is not skipped here and fails the check
 */
package app.ui;

import android.widget.ProgressBar;

public final class ProgressBarResetTask implements Runnable {
    public final CaptureOverlayFragment2 controller;

    public ProgressBarResetTask(CaptureOverlayFragment2 captureOverlayFragment) {
        this.controller = captureOverlayFragment;
    }

    @Override
    public final void run() {
        CaptureOverlayFragment2 captureOverlayFragment = this.controller;
        ProgressBar progressBar = captureOverlayFragment.shutterLoadingBar;
        Preconditions.checkNotNull(progressBar);
        ViewUtils4.updateViewState(progressBar, -428510215);
    }
}
