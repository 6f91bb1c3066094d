/*
 * Holds one NestedValue, with equality delegated to Preconditions.areEqual on that value.
 */
package app.ui;

public final class ValueHolder15 implements ValueEquality {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValueHolder15) {
                ValueHolder15 valueHolder = (ValueHolder15) obj;
                if (Preconditions.areEqual(this.wrappedValue, valueHolder.wrappedValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the value directly, so wrappedValue must be set before hashing or this
        // throws NullPointerException.
        return this.wrappedValue.hashCode();
    }

    public NestedValue wrappedValue;
}
