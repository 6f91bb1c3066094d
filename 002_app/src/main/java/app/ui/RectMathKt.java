/*
 * Geometry helpers for a BoundsRect and a point packed into a long, which SharedHelpers.unpackX
 * and unpackY split into coordinates.
 */
package app.ui;

public abstract class RectMathKt {
    public static final float distanceSquared(BoundsRect boundsRect, long j) {
        float left = boundsRect.left;
        float x = SharedHelpers.unpackX(j);
        // The gap on each axis is zero inside the span and otherwise the distance to the nearer
        // edge; with left 10 and right 20, x 25 gives max(-15, 5) = 5 and x 4 gives 6.
        float max = Math.max(left - x, Math.max(0.0f, x - boundsRect.right));
        float f = boundsRect.top;
        float y = SharedHelpers.unpackY(j);
        float max2 = Math.max(f - y, Math.max(0.0f, y - boundsRect.bottom));
        return (max * max) + (max2 * max2);
    }

    public static final boolean contains(BoundsRect boundsRect, long j) {
        // An empty rect contains no point; otherwise all four edges count as inside.
        if (!boundsRect.isEmpty()) {
            float x = SharedHelpers.unpackX(j);
            float f = boundsRect.left;
            if (x >= f && x <= boundsRect.right) {
                float y = SharedHelpers.unpackY(j);
                float f2 = boundsRect.top;
                if (y >= f2 && y <= boundsRect.bottom) {
                    return true;
                }
            }
        }
        return false;
    }
}
