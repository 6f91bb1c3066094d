/*
 * Draws a shape from two paths that ShapePaths builds when the bounds change: an outer path drawn
 * twice with the outline and fill paints, and an inner path inset by half the stroke. The paths
 * are built at the origin and moved into place by a canvas translation during draw, so a change in
 * position alone only changes that translation.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class OutlinePathDrawable extends Drawable {
    public float strokeWidth;
    public int color;
    public Paint fillPaint;
    public Paint outlinePaint;
    public Paint innerPaint;
    public Path outerPath;
    public Path innerPath;

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Preconditions.requireNonNull(rect);
        float minSide = ViewHelpers3.getMinSide(rect);
        // Paths are rebuilt only here, so changing strokeWidth or color has no effect until the
        // bounds change again.
        this.outerPath = ShapePaths.buildShapePath(minSide, 0.0f, this.color);
        // the inner path is inset by half the stroke width
        this.innerPath = ShapePaths.buildShapePath(minSide, this.strokeWidth / 2.0f, this.color);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        Rect drawableRect = PaintFactory.getDrawableRect(this);
        float f = drawableRect.left;
        float f2 = drawableRect.top;
        // The saved count lets restoreToCount undo the translation exactly, whatever the draw
        // calls below leave behind.
        int save = canvas.save();
        canvas.translate(f, f2);
        try {
            // The outline is drawn before the fill, so the fill covers it wherever the two
            // overlap.
            canvas.drawPath(this.outerPath, this.outlinePaint);
            canvas.drawPath(this.outerPath, this.fillPaint);
            canvas.drawPath(this.innerPath, this.innerPaint);
        } finally {
            // The finally block undoes the translation even if a draw call throws, so later
            // drawing on the canvas is not shifted.
            canvas.restoreToCount(save);
        }
    }

    @Override
    @kotlin.Deprecated
    public final int getOpacity() {
        return -3;
    }
}
