/*
 * Mutable two-float point with value equality. Two points are equal when both coordinates match
 * under Float.compare, and the hash mixes both coordinates.
 */
package app.ui;

public final class FloatPoint2 {
    public float horizontal;
    public float vertical;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FloatPoint2) {
                FloatPoint2 floatPoint2 = (FloatPoint2) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike the == operator.
                return Float.compare(this.horizontal, floatPoint2.horizontal) == 0 && Float.compare(this.vertical, floatPoint2.vertical) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return FloatHashes.mixFloatBits(CoreUtils.hashFloat(this.horizontal), this.vertical);
    }
}
