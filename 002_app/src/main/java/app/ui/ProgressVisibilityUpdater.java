/*
 * Runnable that updates the overlay's shutter loading bar and motion sensor bar when each is
 * present, then cancels the fragment's update callback and reposts it only when the visible flag
 * is set.
 */
package app.ui;

import android.widget.ProgressBar;

public final class ProgressVisibilityUpdater implements Runnable {
    public final CaptureOverlayFragment presenter;
    public final boolean visible;

    public ProgressVisibilityUpdater(CaptureOverlayFragment fragment, boolean visible) {
        this.presenter = fragment;
        this.visible = visible;
    }

    @Override
    public final void run() {
        CaptureOverlayFragment fragment = this.presenter;
        ProgressBar shutterLoadingBar2 = fragment.shutterLoadingBar2;
        if (shutterLoadingBar2 != null) {
            ViewUtils4.setProgressVisibility(shutterLoadingBar2, 377120925);
        }
        ProgressBar motionSensorBar2 = fragment.motionSensorBar2;
        if (motionSensorBar2 != null) {
            ViewUtils4.setProgressVisibility(motionSensorBar2, -78697252);
        }
        // Removing before posting leaves at most one pending copy of the update runnable on this
        // handler after the run.
        fragment.handler.removeCallbacks(fragment.updateRunnable);
        if (this.visible) {
            fragment.handler.post(fragment.updateRunnable);
        }
    }
}
