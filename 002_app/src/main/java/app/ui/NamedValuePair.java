/*
 * Immutable pair of two strings, name and value, either of which may be null, with equals and
 * hashCode over both.
 */
package app.ui;

public final class NamedValuePair {
    public final String name ;
    public final String value;

    public NamedValuePair(){
        this(null,null);
    }
    public NamedValuePair(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NamedValuePair) {
            NamedValuePair pair = (NamedValuePair) other;
            return Preconditions.areEqual(this.name, pair.name)
                    && Preconditions.areEqual(this.value, pair.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is scaled by 31 before the value hash is added, so the two fields are not
        // weighted alike.
        return HashUtils3.nullableStringHash(this.name) * 31
                + HashUtils3.stringHashOrZero(this.value);
    }
}
