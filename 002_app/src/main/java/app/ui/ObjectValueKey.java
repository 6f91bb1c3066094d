/*
 * Key wrapping one ValueHolder; keys are equal when the holders compare equal under the null-safe
 * check, and the hash is the holder's own hashCode.
 */
package app.ui;

public final class ObjectValueKey implements ObjectKeyBase {
    public ValueHolder value;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ObjectValueKey && Preconditions.areEqual(this.value, ((ObjectValueKey) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
