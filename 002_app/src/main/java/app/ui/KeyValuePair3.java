/*
 * Moded pair of two strings, compared field by field.
 */
package app.ui;

public final class KeyValuePair3 implements Moded {
    public String key;
    public String value;

    public final boolean equals(Object o) {
        if (this != o) {
            if ((o instanceof KeyValuePair3)) {
                KeyValuePair3 other = (KeyValuePair3) o;
                if (Preconditions.areEqual(this.key, other.key) && Preconditions.areEqual(this.value, other.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Key's hash seeds the fold and value is combined into it; both fields are public and
        // mutable, so changing one alters the hash of a stored key.
        return CollectionUtils4.combineStringField(this.value, CollectionUtils4.hashString(this.key));
    }
}
