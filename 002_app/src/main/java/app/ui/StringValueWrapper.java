/*
 * Boxes one String. Equality is decided by Preconditions.areEqual on the strings, and hashing uses
 * the string's own hash.
 */
package app.ui;

public final class StringValueWrapper extends BaseValueWrapper
{
    public String value;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringValueWrapper) {
                StringValueWrapper that = (StringValueWrapper) other;
                return Preconditions.areEqual(this.value, that.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // value must be non-null here, or hashCode throws NullPointerException.
        return value.hashCode();
    }
}
