/*
 * Runnable that starts a selfie capture only if it is still relevant when it runs: the activity
 * has not stopped capturing, its lifecycle is active, and its camera state is still the one
 * captured here. It then prepares the capture, attaches the capture view to the presenter and
 * starts. A missing presenter or capture view throws.
 */
package app.ui;

import androidx.core.app.ComponentActivity;

import com.facebook.smartcapture.view.SelfieCaptureActivity;

public final class SelfieCaptureStarter implements Runnable {
    public final SelfieCaptureActivity activity;
    public final CameraState cameraState;

    public SelfieCaptureStarter(CameraState cameraState, SelfieCaptureActivity selfieCaptureActivity) {
        this.activity = selfieCaptureActivity;
        this.cameraState = cameraState;
    }

    @Override
    public final void run() {
        SelfieCaptureActivity activity = this.activity;
        if (activity.captureStopped) {
            return;
        }
        if (LifecycleChecks.isActive(((ComponentActivity) activity).A00)) {
            activity = this.activity;
            // Reference comparison: if the camera state was replaced after this runnable was
            // created, the run does nothing.
            if (activity.cameraState == this.cameraState) {
                SelfieCaptureActivity.prepareCapture(activity);
                ActivityHolder3 activityHolder3 = activity.presenter;
                if (activityHolder3 == null) {
                    ViewHelpers3.throwPresenterMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                AnimationTarget animationTarget = activity.captureView;
                if (animationTarget != null) {
                    activityHolder3.attachTarget(animationTarget, true);
                    activity = this.activity;
                    SelfieCaptureActivity.startCapture(activity);
                    return;
                }
                throw ViewUtils.createNullTargetException();
            }
        }
    }
}
