/*
 * Holds one ReorderError value; equality compares it with areEqual, and the hash is the value's
 * own hashCode.
 */
package app.ui;

public final class OptionalValueHolder extends ValueHolderBase {
    public ReorderError value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OptionalValueHolder)) return false;
        OptionalValueHolder other = (OptionalValueHolder) obj;
        return Preconditions.areEqual((Object) this.value, (Object) other.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
