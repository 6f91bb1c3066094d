/*
 * Immutable value of five floats, with equality and hashing over all five.
 */
package app.ui;

public final class FloatQuint {
    public final float first;
    public final float fifth;
    public final float fourth;
    public final float second;
    public final float third;

    public FloatQuint(float f, float f2, float f3, float f4, float f5) {
        this.first = f;
        this.second = f2;
        this.third = f3;
        this.fourth = f4;
        this.fifth = f5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FloatQuint) {
                FloatQuint floatQuint = (FloatQuint) obj;
                // first and second are compared through ComposeFloatHolder.floatEquals. The other
                // three use Float.compare, which treats NaN as equal to itself and 0.0f as
                // different from -0.0f.
                if (!ComposeFloatHolder.floatEquals(this.first, floatQuint.first) || !ComposeFloatHolder.floatEquals(this.second, floatQuint.second) || Float.compare(this.third, floatQuint.third) != 0 || Float.compare(this.fourth, floatQuint.fourth) != 0 || Float.compare(this.fifth, floatQuint.fifth) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five floats into one hash in field order, first through fifth.
        return UiHelpers.mixFloatBits(HashUtils3.mixFloat(HashUtils3.mixFloat(HashUtils3.mixFloat(CollectionUtils.hashFloat(this.first), this.second), this.third), this.fourth), this.fifth);
    }
}
