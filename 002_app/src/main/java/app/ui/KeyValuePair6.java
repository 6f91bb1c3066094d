/*
 * Immutable pair of two strings with value-based equality; the no-argument constructor uses two
 * empty strings.
 */
package app.ui;

public final class KeyValuePair6 {
    public final String key;
    public final String value;

    public KeyValuePair6(String str, String str2) {
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(str2);
        this.key = str;
        this.value = str2;
    }

    public KeyValuePair6() {
        this("", "");
    }

    /**
     * Equal when both key and value match by String.equals. hashCode mixes the same two fields,
     * which keeps equals and hashCode consistent.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KeyValuePair6) && this.key.equals(((KeyValuePair6) obj).key) && this.value.equals(((KeyValuePair6) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        int hash = CollectionUtils4.multipliedHash(this.key);
        return CollectionUtils4.combineStringHash(this.value, hash);
    }
}
