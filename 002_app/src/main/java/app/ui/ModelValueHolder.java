/*
 * Holds one response model; equals compares the held values through Preconditions.areEqual, and
 * hashCode is the value's own.
 */
package app.ui;

public final class ModelValueHolder {
    public ApiResponse value;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ModelValueHolder) && Preconditions.areEqual(this.value, ((ModelValueHolder) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
