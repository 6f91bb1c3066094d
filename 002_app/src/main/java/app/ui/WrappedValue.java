/*
 * Wrapper holding one BaseState value, with equality decided by Preconditions.areEqual on the
 * wrapped values.
 */
package app.ui;

public final class WrappedValue extends BaseWrapper {
    public BaseState value;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof WrappedValue) {
                WrappedValue that = (WrappedValue)other;
                if (Preconditions.areEqual(this.value, that.value)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // This calls value.hashCode directly, so value must be set before the wrapper is hashed.
        return this.value.hashCode();
    }
}
