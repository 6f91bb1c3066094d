/*
 * Draws this text view through the inherited frame drawing while in the default draw mode.
 * Otherwise it translates the canvas, paints the overlay and then the content, and restores the
 * canvas. The camera, interpolator, mode, easing and step fields are public state that callers can
 * set.
 */
package app.ui;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.view.animation.OvershootInterpolator;

public final class CameraFlipView extends TextViewBase {
    public Integer mode;
    public FontStyle easing;
    public int stepCount;
    public Camera camera;
    public OvershootInterpolator interpolator;

    public CameraFlipView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawFrame(Canvas canvas) {
        NullChecks.requireNonNull(canvas);
        if (isDefaultDrawMode()) {
            super.drawFrame(canvas);
            return;
        }
        ViewHelpers.saveAndTranslateCanvas(canvas, this);
        drawOverlay(canvas);
        drawContent(canvas, this);
        // Restoring returns the canvas to its last saved state, so the overlay and content offsets
        // do not carry into the caller's later drawing.
        canvas.restore();
    }
}
