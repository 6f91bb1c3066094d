/*
 * Wraps a GL error in a MediaPipelineException with code 31000 and reports it through the
 * MediaGraphController. It goes first to the controller's error listener if one is set, then
 * through notifyFailure, then to analytics if a logger is set.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.internal.MediaPipelineException;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlException;

public final class MediaPipelineErrorHandler implements EglConfigHolder {
    public final MediaGraphController graphController;

    public MediaPipelineErrorHandler(MediaGraphController controller) {
        this.graphController = controller;
    }

    @Override
    public final void onGlError(GlException glException) {
        MediaPipelineException mediaPipelineException = new MediaPipelineException(31000, glException);
        MediaGraphController controller = this.graphController;
        GlContextHolder2 errorListener = controller.errorListener;
        if (errorListener != null) {
            errorListener.onError(mediaPipelineException);
        }
        MediaGraphController.notifyFailure(controller, mediaPipelineException);
        AnalyticsLogger5 analyticsLogger5 = controller.analyticsLogger;
        if (analyticsLogger5 != null) {
            long hashCodeOf = ObjectHelpers2.hashCodeOf(controller);
            // A null GL message is logged as "unknown" under egl_error_code. The event is keyed by
            // the controller's hash.
            String message = glException.getMessage();
            if (message == null) {
                message = "unknown";
            }
            analyticsLogger5.logEvent(hashCodeOf, "media_pipeline_egl_surface_init_fail", "MediaGraphControllerImpl", MapFactory.mapOf(StringResolver2.pairOf("egl_error_code", message)));
        }
    }
}
