/*
 * Screen action wrapping one CodeDescriptor. Equality compares the values with
 * Preconditions.areEqual, and hashCode delegates to the value's own hashCode.
 */
package app.ui;

public final class NullableNodeKeyedValue implements ScreenAction {
    public CodeDescriptor value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NullableNodeKeyedValue) || !Preconditions.areEqual(this.value, ((NullableNodeKeyedValue) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
