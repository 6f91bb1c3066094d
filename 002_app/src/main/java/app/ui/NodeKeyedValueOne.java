/*
 * Screen action wrapping one KeyedResult. Equality compares the values with
 * Preconditions.areEqual, and hashCode delegates to the value's own hashCode.
 */
package app.ui;

public final class NodeKeyedValueOne implements ScreenAction {
    public KeyedResult value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NodeKeyedValueOne) || !Preconditions.areEqual(this.value, ((NodeKeyedValueOne) obj).value)) {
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
