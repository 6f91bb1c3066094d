/*
 * Draws on a Path using points given as fractions of a bounds rectangle. Each point is mapped to
 * absolute coordinates before the matching Path call. Both bounds and path must be set first,
 * since every call reads them directly.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

import dalvik.annotation.optimization.NeverInline;

public final class PathScaler {
    public RectF bounds;
    public Path path;

    /**
     * With bounds left 10 and width 200, x 0.5 maps to 10 + 100 = 110. Fractions outside 0 to 1
     * land outside the bounds.
     */
    public static float scaleX(PathScaler pathScaler, float x) {
        RectF rectF = pathScaler.bounds;
        return rectF.left + (rectF.width() * x);
    }

    public static float scaleY(PathScaler pathScaler, float y) {
        RectF rectF = pathScaler.bounds;
        return rectF.top + (rectF.height() * y);
    }

    // The end point comes first; the two control points follow.
    @NeverInline
    public final void cubicTo(float endX, float endY, float x1, float y1, float x2, float y2) {
        // The arguments are reordered into Path.cubicTo's order, with both control points before
        // the end point.
        this.path.cubicTo(scaleX(this, x1), scaleY(this, y1), scaleX(this, x2), scaleY(this, y2), scaleX(this, endX), scaleY(this, endY));
    }

    @NeverInline
    public final void lineTo(float x, float y) {
        this.path.lineTo(scaleX(this, x), scaleY(this, y));
    }

    @NeverInline
    public final void moveTo(float x, float y) {
        this.path.moveTo(scaleX(this, x), scaleY(this, y));
    }
}
