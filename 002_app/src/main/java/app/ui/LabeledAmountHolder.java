/*
 * Mutable pair of a label and a float amount, with equality and hash over both fields.
 */
package app.ui;

public final class LabeledAmountHolder {
    public float amount;
    public String label;

    /**
     * Compares label first, then amount with Float.compare, so amounts of 0.0f and -0.0f are
     * unequal while two NaN amounts are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LabeledAmountHolder) {
                LabeledAmountHolder holder = (LabeledAmountHolder) other;
                return Preconditions.areEqual(this.label, holder.label) && Float.compare(this.amount, holder.amount) == 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the label, then mixes the amount in.
     */
    @Override
    public final int hashCode() {
        return MapUtils.mixFloatBits(ComposerUtils.hashString(this.label), this.amount);
    }
}
