/*
 * Rotates the text about an alignment-based pivot, taking progress as elapsed time divided by
 * 1500. Outside the default draw mode, the angle is interpolated from the first start and end
 * point lists. Any overlay is drawn first, and the content is drawn at scale 1. While idle no
 * rotation is applied, and a null layout draws nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;

import java.util.List;

public final class ShapeRotateView extends TextViewBase {
    public List startPoints;
    public Integer easing;
    public List endPoints;

    public ShapeRotateView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawFrame(Canvas canvas) {
        float parentOverdrawProgress;
        int index = 0;
        NullChecks.checkParameterNotNull(canvas, index);
        if (isDefaultDrawMode()) {
            super.drawFrame(canvas);
            return;
        }
        StaticLayout layout = ((TextDrawable) this).layout;
        if (layout == null) {
            return;
        }
        // Elapsed 750 gives progress 0.5 with a sign argument of -1; elapsed 1500 gives 1.0 with a
        // sign argument of 0.
        float elapsedTime = getElapsedTime() / 1500.0f;
        float selectScale = DrawingHelpers.selectScale(elapsedTime, elapsedTime > 1.0f ? 1 : elapsedTime == 1.0f ? 0 : -1);
        float f = 2;
        float layoutHeight = RenderUtils.layoutHeight(layout) / f;
        float anchorX = getAnchorX(layout, RenderUtils.getEnumIndexValue(((TextDrawable) this).alignment, RotateAlignment.indexMap));
        canvas.save();
        List listOrEmpty = getListOrEmpty(this.endPoints, index);
        List listOrEmpty2 = getListOrEmpty(this.startPoints, index);
        // The rotation is interpolated only when selectScale lies strictly between 0 and 1;
        // otherwise the angle is 0 degrees.
        if (!(selectScale <= 0.0f) && !(selectScale >= 1.0f)) {
            parentOverdrawProgress = KeyframeInterpolator.INSTANCE.interpolate(listOrEmpty2, listOrEmpty, selectScale, 1.0f);
        }
        else {
            parentOverdrawProgress = 0.0f;
        }
        if (this.overlay != null) {
            ViewHelpers.translateCanvasToBounds(canvas, this);
            drawOverlay(canvas);
        }
        if (!(!isIdle())) {
            canvas.rotate(0.0f, anchorX, layoutHeight);
            drawContentScaled(canvas, this, 1.0f);
            return;
        }
        canvas.rotate(parentOverdrawProgress, anchorX, layoutHeight);
        drawContentScaled(canvas, this, 1.0f);
    }
}
