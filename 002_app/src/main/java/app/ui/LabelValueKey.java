/*
 * Key that wraps one CodeLabelSource. Two keys are equal when their values match by
 * Preconditions.areEqual.
 */
package app.ui;

public final class LabelValueKey implements KeyInterface {
    public CodeLabelSource value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LabelValueKey) {
                LabelValueKey labelValueKey = (LabelValueKey) obj;

                if (Preconditions.areEqual(this.value, labelValueKey.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the value's own hash, so a null value throws NullPointerException.
        return this.value.hashCode();
    }
}
