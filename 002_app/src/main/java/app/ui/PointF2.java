/*
 * Two-float point with equality by Float.compare on each coordinate.
 */
package app.ui;

public final class PointF2 {
    public float x;
    public float y;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PointF2) {
                PointF2 other = (PointF2) o;
                // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike
                // ==.
                if (Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return MapUtils.mixFloatBits(FloatHash.hashFloat(this.x), this.y);
    }
}
