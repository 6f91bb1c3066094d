/*
 * Holds one mutable string with null-aware equality. A null value hashes to 0, so two holders with
 * null values are equal and hash alike.
 */
package app.ui;

public final class StringValueHolder3 extends ValueHolderBase {
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringValueHolder3)) return false;
        StringValueHolder3 other = (StringValueHolder3) obj;
        return Preconditions.areEqual((Object) this.value, (Object) other.value);
    }

    @Override
    public int hashCode() {
        if (this.value == null) {
            return 0;
        }
        return this.value.hashCode();
    }
}
