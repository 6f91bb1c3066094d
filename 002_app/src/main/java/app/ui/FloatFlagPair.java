/*
 * Immutable pair of a float ratio and a boolean, with value equality and hashing over both.
 */
package app.ui;

public final class FloatFlagPair {
    public final float ratio;
    public final boolean flag;

    public FloatFlagPair(float ratio, boolean flag) {
        this.ratio = ratio;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatFlagPair)) return false;
        FloatFlagPair that = (FloatFlagPair) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.ratio, that.ratio) == 0 && this.flag == that.flag;
    }

    @Override
    public final int hashCode() {
        int result = CoreUtils.hashFloat(this.ratio);
        return CollectionUtils4.hashAddBoolean(this.flag, result);
    }
}
