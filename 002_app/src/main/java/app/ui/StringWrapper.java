/*
 * Wraps one string. equals accepts null values through Preconditions.areEqual, but hashCode calls
 * value.hashCode(), so value must be non-null before hashing.
 */
package app.ui;

public final class StringWrapper implements ValueOption {
    public String value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringWrapper) {
                StringWrapper other = (StringWrapper) obj;
                if (Preconditions.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
