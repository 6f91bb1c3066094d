/*
 * Reports each live-stroke GL error to Logger9 under the SeaglassLiveStroke category and does
 * nothing else.
 */
package app.ui;

import com.facebook.onecamera.components.mediapipeline.gl.context.GlException;

public final class LiveStrokeGlErrorHandler implements EglConfigHolder {
    public LiveStrokeGlErrorHandler() {
    }

    @Override
    public final void onGlError(GlException glException) {
        Logger9.reportError("SeaglassLiveStroke", "Live stroke GL error", glException);
    }

    public LiveStrokeGlErrorHandler(int i) {
    }
}
