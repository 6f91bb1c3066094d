/*
 * Key wrapping one CartWrapper, equal when the wrappers are equal under Preconditions.areEqual and
 * hashed with the wrapper's own hashCode, so it follows CartWrapper's equality.
 */
package app.ui;

public final class ObjectValueKey2 implements ObjectKeyBase2 {
    public CartWrapper value;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ObjectValueKey2 && Preconditions.areEqual(this.value, ((ObjectValueKey2) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
