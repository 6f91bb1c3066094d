/*
 * Key wrapping one SubListableList; equals and hashCode both come from that single wrapped value.
 */
package app.ui;

public final class WrappedValueB {
    public SubListableList value;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof WrappedValueB) {
            return Preconditions.areEqual(this.value, ((WrappedValueB) o).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped list's hashCode, the same field equals compares, so mutating
        // the list changes the key's hash.
        SubListableList subListableList = this.value;
        return subListableList.hashCode();
    }
}
