package app.ui;

/**
 * A HolderKind carrying one HeldValue, compared and hashed by that value alone.
 */
public final class ValueHolder16 implements HolderKind {
    public HeldValue value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ValueHolder16)) {
                return false;
            }
            ValueHolder16 other = (ValueHolder16) obj;
            // Distinct holders are equal only when Preconditions.areEqual accepts their values.
            if (!Preconditions.areEqual(this.value, other.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the held value's hash; value must be non-null.
        return this.value.hashCode();
    }
}
