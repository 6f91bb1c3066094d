/*
 * Geometry helpers for a bounds rectangle: a squared point-to-rectangle distance and a check for
 * non-empty bounds.
 */
package app.ui;

public abstract class RectDistanceUtils {
    public static final float squaredDistanceToBounds(BoundsRect boundsRect, long j) {
        float left = boundsRect.left;
        float x = HashUtils3.getX(j);
        // Each axis term is clamped to at least zero before it is squared. The sum has no square
        // root taken, so compare it with squared thresholds.
        float max = Math.max(MathUtil.maxOfDifference(x, boundsRect.right, left - x), 0.0f);
        float top = boundsRect.top;
        float y = HashUtils3.getY(j);
        float max2 = Math.max(MathUtil.maxOfDifference(y, boundsRect.bottom, top - y), 0.0f);
        return (max * max) + (max2 * max2);
    }

    public static final boolean isValidBounds(BoundsRect boundsRect) {
        // Undefined bounds, or a zero or negative width or height, give false.
        return boundsRect.isDefined() && boundsRect.right - boundsRect.left > 0.0f && boundsRect.bottom - boundsRect.top > 0.0f;
    }
}
