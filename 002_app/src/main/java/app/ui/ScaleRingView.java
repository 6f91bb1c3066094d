/*
 * Scales this view's text around a pivot while it animates. Outside the default draw mode,
 * progress becomes a scale interpolated between the first start and end entries. Any overlay is
 * drawn first, then the content is drawn at that scale, or at scale 1 while idle. A null layout
 * draws nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;

import java.util.List;

public final class ScaleRingView extends TextViewBase {
    public List startPoints;
    public Integer easing;
    public List endPoints;

    public ScaleRingView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawFrame(Canvas canvas) {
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
        // The second argument is the sign of progress minus 1: it is 1 above 1, 0 at 1 and -1
        // below; progress 0.4 passes -1.
        float selectScale = DrawingHelpers.selectScale(progress, progress > 1.0f ? 1 : progress == 1.0f ? 0 : -1);
        float f = 2;
        // The pivot y is half the layout height, so a 40-pixel layout scales about y 20.
        float layoutHeight = RenderUtils.layoutHeight(layout) / f;
        float anchorXByAlignment = getAnchorXByAlignment(layout, ((TextDrawable) this).alignment, ScaleAlignment.indexMap);
        canvas.save();
        float parentOverdrawProgress = KeyframeInterpolator.INSTANCE.interpolate(RenderUtils.getListAt(this.startPoints, 0), RenderUtils.getListAt(this.endPoints, 0), selectScale, 1.0f);
        if (this.overlay != null) {
            ViewHelpers.translateCanvasToBounds(canvas, this);
            drawOverlay(canvas);
        }
        if (!(!isIdle())) {
            canvas.scale(1.0f, 1.0f, anchorXByAlignment, layoutHeight);
            drawContentScaled(canvas, this, 1.0f);
            return;
        }
        canvas.scale(parentOverdrawProgress, parentOverdrawProgress, anchorXByAlignment, layoutHeight);
        drawContentScaled(canvas, this, 1.0f);
    }
}
