/*
 * Value type for a point with x, y2 and a visibility flag; equality and hash cover all three.
 */
package app.ui;

public final class Position {
    /**
     * x and y2 are mutable, so changing them after the object is used as a hash key changes its
     * hash.
     */
    public double x;
    public double y2;
    public final boolean visible;

    public Position() {
        this(false, 0.0, 0.0);
    }

    public Position(boolean visible, double x, double y) {
        this.x = x;
        this.y2 = y;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position)) {
            return false;
        }
        final Position position = (Position) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, in line
        // with the doubleToLongBits-based hash.
        if (Double.compare(x, position.x) != 0) {
            return false;
        }
        if (Double.compare(y2, position.y2) != 0) {
            return false;
        }
        if (visible != position.visible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashLong = CollectionUtils.hashLong(Double.doubleToLongBits(this.x)) * 31;
        int withY = HashHelpers.hashWithDouble(this.y2, hashLong);
        return CollectionUtils.hashWithBoolean(this.visible, withY);
    }
}
