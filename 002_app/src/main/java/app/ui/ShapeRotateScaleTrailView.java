/*
 * Rotates and scales the text during animation, taking progress as elapsed time divided by 600.
 * Outside the default draw mode, rotation is interpolated from the first start and end point lists
 * and scale from the first start and end scale entries. Both turn about a pivot at the
 * alignment-chosen x and half the layout height. Any overlay is drawn before the content, and
 * while idle the content is drawn unrotated at scale 1.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;

import java.util.List;

public final class ShapeRotateScaleTrailView extends TextViewBase {
    public List startPoints;
    public List startScales;
    public Integer easing;
    public List endPoints;
    public List endScales;

    public ShapeRotateScaleTrailView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawFrame(Canvas canvas) {
        float parentOverdrawProgress;
        NullChecks.checkParameterNotNull(canvas, 0);
        if (isDefaultDrawMode()) {
            super.drawFrame(canvas);
            return;
        }
        StaticLayout layout = ((TextDrawable) this).layout;
        if (layout == null) {
            return;
        }
        // Elapsed 300 gives progress 0.5 with a sign argument of -1; elapsed 600 gives exactly 1.0
        // with a sign argument of 0.
        float elapsedTime = getElapsedTime() / 600.0f;
        float selectScale = DrawingHelpers.selectScale(elapsedTime, elapsedTime > 1.0f ? 1 : elapsedTime == 1.0f ? 0 : -1);
        float f = 2;
        float layoutHeight = RenderUtils.layoutHeight(layout) / f;
        float anchorX = getAnchorX(layout, RenderUtils.getEnumIndexValue(((TextDrawable) this).alignment, ScaleTrailAlignment.indexMap));
        canvas.save();
        List listOrEmpty = getListOrEmpty(this.endPoints, 0);
        List listOrEmpty2 = getListOrEmpty(this.startPoints, 0);
        // Rotation stays at 0 degrees unless selectScale lies strictly between 0 and 1, so both
        // ends draw unrotated.
        if (!(selectScale <= 0.0f) && !(selectScale >= 1.0f)) {
            parentOverdrawProgress = KeyframeInterpolator.INSTANCE.interpolate(listOrEmpty2, listOrEmpty, selectScale, 1.0f);
        }
        else {
            parentOverdrawProgress = 0.0f;
        }
        float parentOverdrawProgress2 = KeyframeInterpolator.INSTANCE.interpolate(RenderUtils.getListAt(this.startScales, 0), RenderUtils.getListAt(this.endScales, 0), selectScale, 1.0f);
        if (this.overlay != null) {
            ViewHelpers.translateCanvasToBounds(canvas, this);
            drawOverlay(canvas);
        }
        if (!(!isIdle())) {
            canvas.rotate(0.0f, anchorX, layoutHeight);
            canvas.scale(1.0f, 1.0f, anchorX, layoutHeight);
            drawContentScaled(canvas, this, 1.0f);
            return;
        }
        canvas.rotate(parentOverdrawProgress, anchorX, layoutHeight);
        canvas.scale(parentOverdrawProgress2, parentOverdrawProgress2, anchorX, layoutHeight);
        drawContentScaled(canvas, this, 1.0f);
    }
}
