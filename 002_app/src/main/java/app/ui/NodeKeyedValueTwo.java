/*
 * Screen action wrapping one KeyedResult. Equality compares the values with
 * Preconditions.areEqual, and hashCode delegates to the value's own hashCode.
 */
package app.ui;

public final class NodeKeyedValueTwo implements ScreenAction {
    public KeyedResult value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NodeKeyedValueTwo) || !Preconditions.areEqual(this.value, ((NodeKeyedValueTwo) obj).value)) {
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
