/*
 * Draws one of two shapes into its bounds. When unchecked, it fills a fixed shape that
 * onBoundsChange scales from a 24-unit grid into scaledPath. When checked, draw rebuilds
 * checkedPath as a three-point polyline sized to the drawable rect and paints it with
 * checkedPaint. Because scaledPath is only filled in onBoundsChange, bounds must be set before the
 * first unchecked draw. Alpha and color filter go to both paints, so switching state keeps them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CheckmarkDrawable extends Drawable {
    public static final Path CHECKMARK_PATH;
    public Matrix matrix;
    public Paint defaultPaint;
    public Paint checkedPaint;
    public Path checkedPath;
    public Path scaledPath;
    public boolean checked;

    // path on a 24x24 grid, scaled to the bounds in onBoundsChange
    static {
        Path path = new Path();
        // With even-odd fill, an area enclosed by two contours is left empty, so the inner
        // rectangle added below cuts a hole in the rounded rectangle.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(16.0f, 1.0f);
        path.lineTo(4.0f, 1.0f);
        path.arcTo(new RectF(2.0f, 1.0f, 6.0f, 5.0f), 270.0f, -90.0f, false);
        path.lineTo(2.0f, 17.0f);
        path.lineTo(4.0f, 17.0f);
        path.lineTo(4.0f, 3.0f);
        path.lineTo(16.0f, 3.0f);
        path.close();
        path.addRoundRect(new RectF(6.0f, 5.0f, 21.0f, 23.0f), 2.0f, 2.0f, Path.Direction.CW);
        // The inner rectangle runs counter-clockwise against the clockwise rounded rectangle;
        // under even-odd fill the hole appears whatever the direction.
        path.addRect(8.0f, 7.0f, 19.0f, 21.0f, Path.Direction.CCW);
        CHECKMARK_PATH = path;
    }

    @Override
    public final void setAlpha(int i) {
        // Both paints are updated, so the alpha holds whichever one draw picks next, and
        // invalidateSelf asks for a redraw with it.
        this.checkedPaint.setAlpha(i);
        this.defaultPaint.setAlpha(i);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.checkedPaint.setColorFilter(colorFilter);
        this.defaultPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Preconditions.requireNonNull(rect);
        float minSide = ViewHelpers3.getMinSide(rect);
        Path path = this.scaledPath;
        // The path is reset from the static template on every bounds change, so scaling never
        // builds on a previous transform.
        path.set(CHECKMARK_PATH);
        Matrix matrix = this.matrix;
        // Example: minSide 48 gives a scale of 2; with bounds starting at (10, 20), the template
        // point (16, 1) lands at (42, 22).
        float f = minSide / 24.0f;
        matrix.setScale(f, f);
        // The scale is applied first and the shift second, so the offset is in pixels and is not
        // scaled.
        matrix.postTranslate(rect.left, rect.top);
        path.transform(matrix);
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        Rect drawableRect = PaintFactory.getDrawableRect(this);
        float minSide = ViewHelpers3.getMinSide(drawableRect);
        float f = drawableRect.left;
        float f2 = drawableRect.top;
        Path path = this.scaledPath;
        Paint paint = this.defaultPaint;
        // The checked path is rebuilt from the current rect on each draw, so it follows the bounds
        // without needing onBoundsChange.
        if (this.checked) {
            path = this.checkedPath;
            path.rewind();
            // Example: minSide 48 at (10, 20) starts the line at (18.64, 44.96), bends at (29.2,
            // 55.52) and ends at (50.32, 33.44).
            path.moveTo((0.18f * minSide) + f, (0.52f * minSide) + f2);
            path.lineTo((minSide * 0.4f) + f, (minSide * 0.74f) + f2);
            path.lineTo(f + (minSide * 0.84f), (minSide * 0.28f) + f2);
            paint = this.checkedPaint;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    @kotlin.Deprecated
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
}
