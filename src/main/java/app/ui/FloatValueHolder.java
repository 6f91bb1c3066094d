/*
 * Mutable single-float box with value equality and a hash built from the float's bit pattern.
 */
package app.ui;

public final class FloatValueHolder {
    public float value;

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike the ==
     * operator.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FloatValueHolder) {
                return Float.compare(this.value, ((FloatValueHolder) other).value) == 0;
            }
            return false;
        }
        return true;
    }

    /**
     * floatToIntBits follows the same rule, so equal holders hash alike; for example, 1.0f hashes
     * to 1065353216 (0x3f800000).
     */
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }
}
