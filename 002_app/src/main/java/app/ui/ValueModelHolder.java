/*
 * Wraps one ValueModel, with equality and hash code based on that value.
 */
package app.ui;

public final class ValueModelHolder extends ValueWrapperBase {
    public ValueModel value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueModelHolder)) {
            return false;
        }
        // Delegates value comparison to Preconditions.areEqual, so two holders are equal when
        // their wrapped values compare equal there.
        if (Preconditions.areEqual(this.value, ((ValueModelHolder) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the wrapped value, matching the value-based equality above.
        return this.value.hashCode();
    }
}
