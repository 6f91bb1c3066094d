/*
 * Value holder of four floats, with field-by-field equality and a hash mixed from the same four
 * fields.
 */
package app.ui;

public final class FourFloatBounds {
    public float first;
    public float second;
    public float third;
    public float fourth;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FourFloatBounds)) return false;
        FourFloatBounds other = (FourFloatBounds) o;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        return Float.compare(this.third, other.third) == 0
                && Float.compare(this.first, other.first) == 0
                && Float.compare(this.fourth, other.fourth) == 0
                && Float.compare(this.second, other.second) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes third, first, fourth and second in turn, the same order in which equals compares
        // them.
        int floatHash = CoreUtils.hashFloat(this.third);
        floatHash = ChangeTracker.mixFloat(floatHash, this.first);
        floatHash = ChangeTracker.mixFloat(floatHash, this.fourth);
        return UiHelpers.mixFloatBits(floatHash, this.second);
    }
}
