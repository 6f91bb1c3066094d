/*
 * Rotates and scales the text during animation, using the progress from getProgress. Outside the
 * default draw mode, rotation is interpolated from the first start and end point lists and scale
 * from the first start and end scale entries. Both turn about the alignment-chosen x and half the
 * layout height. Any overlay is drawn first, and while idle the content is drawn with no rotation
 * at scale 1. A null layout draws nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;

import java.util.List;

public final class ShapeRotateScaleView extends TextViewBase {
    public List startPoints;
    public List startScales;
    public Integer easing;
    public List endPoints;
    public List endScales;

    public ShapeRotateScaleView(Context context, ViewAttrs attrs) {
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
        float progress = getProgress(this);
        // The sign argument is 1 when progress exceeds 1, 0 when it equals 1 and -1 below;
        // progress 0.25 passes -1.
        float selectScale = DrawingHelpers.selectScale(progress, progress > 1.0f ? 1 : progress == 1.0f ? 0 : -1);
        float f = 2;
        float layoutHeight = RenderUtils.layoutHeight(layout) / f;
        float anchorX = getAnchorX(layout, RenderUtils.getEnumIndexValue(((TextDrawable) this).alignment, RotateScaleAlignment.indexMap));
        canvas.save();
        List listOrEmpty = getListOrEmpty(this.endPoints, 0);
        List listOrEmpty2 = getListOrEmpty(this.startPoints, 0);
        // Only a selectScale strictly inside 0 and 1 is interpolated into a rotation; a value of 0
        // or 1 gives 0 degrees.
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
