/*
 * Mutable x and y float pair with value equality and a hash over both coordinates.
 */
package app.ui;

public final class PointFHolder {
    public float x;
    public float y;

    /**
     * Compares x, then y, with Float.compare, so a coordinate of 0.0f differs from -0.0f while NaN
     * coordinates match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PointFHolder) {
                PointFHolder point = (PointFHolder) other;
                return Float.compare(this.x, point.x) == 0 && Float.compare(this.y, point.y) == 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes x, then mixes y in.
     */
    @Override
    public final int hashCode() {
        return MapUtils.mixFloatBits(CollectionUtils.hashFloat(this.x), this.y);
    }
}
