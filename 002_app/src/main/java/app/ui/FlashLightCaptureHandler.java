/*
 * Runnable that finishes a flashlight capture by checking the files it produced and either handing
 * the photo on or abandoning the attempt. The photo path comes from the presenter's current stage
 * and the activity's media directory, and the photo counts as present only when its length is
 * positive. With no video path, a present photo is dispatched alone, otherwise the failure is
 * logged and the presenter reset. With a video path both files must be non-empty: the video is
 * stored for stage 0 or 1 and the photo dispatched, while a failure cancels the camera, resets the
 * presenter and shows a dialog on the UI thread.
 */
package app.ui;

import android.graphics.RectF;

import com.facebook.smartcapture.view.IdCaptureActivity;
import com.facebook.smartcapture.view.IdCaptureBaseActivity;

public final class FlashLightCaptureHandler implements Runnable {
    public final IdCaptureActivity activity;
    public final String videoPath;

    public FlashLightCaptureHandler(IdCaptureActivity activity, String videoPath) {
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public void run() {
        IdCaptureActivity activity = this.activity;
        IdCapturePresenter presenter = activity.presenter;
        if (presenter == null) {
            NullChecks.checkFieldNotNull("presenter");
            throw ExceptionFactory.createAndThrow();
        }

        CaptureStage stage = presenter.stage;
        String resolvedPath = CaptureUriResolver.resolve(stage, activity.getMediaDirectory());

        long fileLength = MediaHelpers.fileLength(resolvedPath);
        // Long.compare returns a positive number only when the length exceeds zero: a length of
        // 2048 gives 1 and photoOk true, a length of 0 gives 0 and photoOk false.
        boolean photoOk = NumberChecks.isPositive(Long.compare(fileLength, 0L));

        String videoPath = this.videoPath;
        if (videoPath == null) {
            if (!photoOk) {
                activity.getLogger().logError("FlashLight photo-only fallback has no photo", null);
                IdCapturePresenter resetPresenter = activity.presenter;
                if (resetPresenter == null) {
                    NullChecks.checkFieldNotNull("presenter");
                    throw ExceptionFactory.createAndThrow();
                }
                resetPresenter.resetState();
                return;
            }
            activity.photoUri = MediaHelpers.pathToUri(resolvedPath);
            // The viewfinder rectangle is passed along only when the viewfinder is enabled;
            // otherwise the capture callback receives null.
            RectF viewfinderRect = null;
            if (IdCaptureBaseActivity.isViewfinderEnabled(activity)) {
                IdCapturePresenter rectPresenter = activity.presenter;
                if (rectPresenter == null) {
                    NullChecks.checkFieldNotNull("presenter");
                    throw ExceptionFactory.createAndThrow();
                }
                viewfinderRect = rectPresenter.viewfinderRect;
            }
            activity.dispatchCapture(new CaptureCallback(viewfinderRect, stage, activity));
        } else {
            long videoFileLength = MediaHelpers.fileLength(videoPath);
            boolean videoOk = 0L < videoFileLength;

            if (videoOk && photoOk) {
                // Stage 0 keeps the video as the first path and stage 1 as the second; any other
                // stage is logged and nothing is dispatched or reset.
                switch (stage.ordinal()) {
                    case 0:
                        activity.firstVideoPath = videoPath;
                        break;
                    case 1:
                        activity.secondVideoPath = videoPath;
                        break;
                    default:
                        activity.getLogger().logError(
                                HashUtils3.concatStrings("Unexpected capture stage for FlashLight video: ", stage),
                                null);
                        return;
                }
                activity.photoUri = MediaHelpers.pathToUri(resolvedPath);
                RectF viewfinderRect2 = null;
                if (IdCaptureBaseActivity.isViewfinderEnabled(activity)) {
                    IdCapturePresenter rectPresenter = activity.presenter;
                    if (rectPresenter == null) {
                        NullChecks.checkFieldNotNull("presenter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    viewfinderRect2 = rectPresenter.viewfinderRect;
                }
                activity.dispatchCapture(new CaptureCallback(viewfinderRect2, stage, activity));
            } else {
                // Both flags are logged so the message shows which of the two files was empty.
                activity.getLogger().logError(MessageUtils.formatMessage(
                        "FlashLight capture failed: video=", " photo=", videoOk, photoOk), null);
                IdCapturePresenter cancelPresenter = activity.presenter;
                if (cancelPresenter == null) {
                    NullChecks.checkFieldNotNull("presenter");
                    throw ExceptionFactory.createAndThrow();
                }
                // The camera handle is cancelled before the presenter reset, and the dialog is
                // posted through runOnUiThread only after both.
                CameraHandle cameraHandle = cancelPresenter.cameraHandle;
                if (cameraHandle != null) {
                    cameraHandle.cancel();
                }
                IdCapturePresenter resetPresenter = activity.presenter;
                if (resetPresenter == null) {
                    NullChecks.checkFieldNotNull("presenter");
                    throw ExceptionFactory.createAndThrow();
                }
                resetPresenter.resetState();
                activity.runOnUiThread(new ThemedDialogRunnable(activity));
            }
        }
    }
}
