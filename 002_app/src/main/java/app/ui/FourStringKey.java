/*
 * Value key holding four strings; two keys are equal when all four match.
 */
package app.ui;

public final class FourStringKey {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FourStringKey) {
                FourStringKey other = (FourStringKey) obj;
                if (Checks.areEqual(this.fourthValue, other.fourthValue) && Checks.areEqual(this.firstValue, other.firstValue) && Checks.areEqual(this.thirdValue, other.thirdValue) && Checks.areEqual(this.secondValue, other.secondValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them (fourth, first, third, second),
        // with multiplier 31.
        return ((CoreUtils.scaledHashCode(this.fourthValue) + HashUtils.hashOrZero(this.firstValue)) * 31 + HashUtils.hashOrZero(this.thirdValue)) * 31 + HashUtils.hashOrZeroLast(this.secondValue);
    }
}
