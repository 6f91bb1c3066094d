/*
 * applies a fixed view-state update, distinct from the reset one, to the fragment's shutter
 * loading bar
 */
package app.ui;

import android.widget.ProgressBar;

public final class ProgressBarTask implements Runnable {
    public final CaptureOverlayFragment2 controller;

    public ProgressBarTask(CaptureOverlayFragment2 captureOverlayFragment) {
        this.controller = captureOverlayFragment;
    }

    @Override
    public final void run() {
        CaptureOverlayFragment2 fragment = this.controller;
        ProgressBar progressBar = fragment.shutterLoadingBar;
        // a bar not yet set makes run a no-op instead of failing
        if (progressBar != null) {
            ViewUtils4.updateViewState(progressBar, 18555848);
        }
    }
}
