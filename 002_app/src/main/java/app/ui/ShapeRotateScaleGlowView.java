/*
 * Rotates and scales the text about an alignment-based pivot during animation. Outside the default
 * draw mode, progress feeds a rotation interpolated from the first start and end point lists and a
 * scale interpolated from the first start and end scale entries. Any overlay is drawn first. The
 * content is then drawn rotated and scaled, or with no rotation at scale 1 while idle. A null
 * layout draws nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;

import java.util.List;

public final class ShapeRotateScaleGlowView extends TextViewBase {
    public List startPoints;
    public List startScales;
    public Integer easing;
    public List endPoints;
    public List endScales;

    public ShapeRotateScaleGlowView(Context context, ViewAttrs attrs) {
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
        Layout layout = ((TextDrawable) this).layout;
        if (layout == null) {
            return;
        }
        float progress = getProgress(this);
        // The sign argument compares progress with 1: it is 1 above, 0 when equal and -1 below.
        float selectScale = DrawingHelpers.selectScale(progress, progress > 1.0f ? 1 : progress == 1.0f ? 0 : -1);
        int index = 0;
        float f = 2;
        float layoutHeight = RenderUtils.layoutHeight(layout) / f;
        // prepareLayout runs before the layout width is read to pick the pivot x.
        prepareLayout();
        int alignmentIndex = RenderUtils.getEnumIndexValue(((TextDrawable) this).alignment, GlowAlignment.indexMap);
        // alignment 1 anchors at the left edge, 2 at the right edge, anything else at the center
        float width;
        // With a 300-pixel layout width the pivot x is 0, 300 or 150.
        if (alignmentIndex != 1) {
            width = layout.getWidth();
            if (alignmentIndex != 2) {
                width /= 2.0f;
            }
        } else {
            width = 0.0f;
        }
        canvas.save();
        List listOrEmpty = getListOrEmpty(this.endPoints, index);
        List listOrEmpty2 = getListOrEmpty(this.startPoints, index);
        // Rotation is interpolated only when selectScale lies strictly between 0 and 1. At or
        // beyond either end it is 0 degrees, so 0.5 interpolates while 1.0 gives 0.
        if (!(selectScale <= 0.0f) && !(selectScale >= 1.0f)) {
            parentOverdrawProgress = KeyframeInterpolator.INSTANCE.interpolate(listOrEmpty2, listOrEmpty, selectScale, 1.0f);
        }
        else {
            parentOverdrawProgress = 0.0f;
        }
        float parentOverdrawProgress2 = KeyframeInterpolator.INSTANCE.interpolate(RenderUtils.getListAt(this.startScales, index), RenderUtils.getListAt(this.endScales, index), selectScale, 1.0f);
        if (this.overlay != null) {
            ViewHelpers.translateCanvasToBounds(canvas, this);
            drawOverlay(canvas);
        }
        if (!(!isIdle())) {
            canvas.rotate(0.0f, width, layoutHeight);
            canvas.scale(1.0f, 1.0f, width, layoutHeight);
            drawContentScaled(canvas, this, 1.0f);
            return;
        }
        canvas.rotate(parentOverdrawProgress, width, layoutHeight);
        canvas.scale(parentOverdrawProgress2, parentOverdrawProgress2, width, layoutHeight);
        drawContentScaled(canvas, this, 1.0f);
    }
}
