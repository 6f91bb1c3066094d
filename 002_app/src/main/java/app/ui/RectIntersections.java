/*
 * Intersects two Crop rectangles.
 */
package app.ui;

public abstract class RectIntersections {
    public static final Crop intersect(final Crop a, final Crop b) {
        final float left = Math.max(a.left, b.left);
        final float top = Math.max(a.top, b.top);
        // Disjoint inputs clamp to a zero-size crop, e.g. left 2 and right 2.
        return Crop.create(left, top, Math.max(left, Math.min(a.right, b.right)), Math.max(top, Math.min(a.bottom, b.bottom)));
    }
}
