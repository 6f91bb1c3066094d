/*
 * Wraps one WrappedPayload. It is equal to another non-null object that passes
 * HashUtils3.sameClass and holds an equal value.
 */
package app.ui;

import java.util.Objects;

public final class WrappedRef {

    public WrappedPayload value;

    public WrappedRef() {
    }

    public WrappedRef(int ignored) {
    }

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other != null)
                && HashUtils3.sameClass(this, other)
                && Preconditions.areEqual(value, ((WrappedRef) other).value));
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null value and otherwise the value's own hash.
        return Objects.hashCode(value);
    }
}
