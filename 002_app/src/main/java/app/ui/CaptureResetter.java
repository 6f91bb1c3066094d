/*
 * Runnable that undoes a capture attempt on the ID capture activity: it clears the overlay's
 * loading flag, drops the video path recorded for the presenter's current stage, and on request
 * restarts the camera once. A missing presenter throws.
 */
package app.ui;

import com.facebook.smartcapture.view.IdCaptureActivity;

public final class CaptureResetter implements Runnable {
    public final IdCaptureActivity activity;
    public final boolean keepPhoto;

    public CaptureResetter(IdCaptureActivity activity, boolean keepPhoto) {
        this.activity = activity;
        this.keepPhoto = keepPhoto;
    }

    @Override
    public final void run() {
        IdCaptureActivity activity = this.activity;
        DocumentCaptureBase overlayFragment = activity.overlayFragment;
        if (overlayFragment != null) {
            overlayFragment.loading = false;
        }
        IdCapturePresenter presenter = activity.presenter;
        if (presenter == null) {
            ViewHelpers3.throwPresenterMissing();
            throw ExceptionFactory.createAndThrow();
        }
        // Stage ordinal 0 owns the first video path and ordinal 1 the second; any other stage
        // throws.
        switch (presenter.stage.ordinal()) {
            case 0:
                activity.firstVideoPath = null;
                break;
            case 1:
                activity.secondVideoPath = null;
                break;
            default:
                throw CollectionUtils4.createUnexpectedStateException();
        }
        // The flag is set before the reset, so while it stays true later runs never reset the
        // camera again.
        if (this.keepPhoto && !activity.cameraRestarted) {
            activity.cameraRestarted = true;
            CaptureController2 controller = activity.cameraFragment;
            if (controller != null) {
                controller.resetCamera();
            }
        }
    }
}
