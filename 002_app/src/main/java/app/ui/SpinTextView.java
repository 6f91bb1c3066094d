/*
 * Spins the text around a pivot at the alignment-chosen x and half the layout height when not in
 * the default draw mode. The angle repeats every 250 elapsed units. Any overlay is drawn first and
 * the canvas is restored after the content. While idle the content is drawn unrotated.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;

public final class SpinTextView extends TextViewBase {
    public float startAngle;
    public float endAngle;
    public Integer easing;
    public int stepCount;

    public SpinTextView(Context context, ViewAttrs attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawFrame(Canvas canvas) {
        NullChecks.requireNonNull(canvas);
        if (isDefaultDrawMode()) {
            super.drawFrame(canvas);
            return;
        }
        StaticLayout layout = ((TextDrawable) this).layout;
        if (layout == null) {
            return;
        }
        // Math.toDegrees treats the angles as radians: start 0, end 1 and elapsed 125 give 0.5
        // minus 1, which is -0.5 rad, about -28.6 degrees.
        float elapsedTime = (float) Math.toDegrees(((this.endAngle - this.startAngle) / 250.0f) * (getElapsedTime() % 250) - this.endAngle);
        float f = 2;
        float layoutHeight = RenderUtils.layoutHeight(layout) / f;
        float anchorX = getAnchorX(layout, RenderUtils.getEnumIndexValue(((TextDrawable) this).alignment, SpinAlignment.indexMap));
        canvas.save();
        if (this.overlay != null) {
            ViewHelpers.translateCanvasToBounds(canvas, this);
            drawOverlay(canvas);
        }
        if (!(!isIdle())) {
            canvas.rotate(0.0f, anchorX, layoutHeight);
            drawContent(canvas, this);
            canvas.restore();
            return;
        }
        canvas.rotate(elapsedTime, anchorX, layoutHeight);
        drawContent(canvas, this);
        canvas.restore();
    }
}
