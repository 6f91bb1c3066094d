/*
 * Key pairing a String with a nullable Boolean; both fields take part in equals and hashCode, and
 * neither should change while the key is stored in a hash collection.
 */
package app.ui;

public final class StringBoolKey {
    public Boolean flag;
    public String text;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StringBoolKey) {
            StringBoolKey stringBoolKey = (StringBoolKey) o;
            return Preconditions.areEqual(this.text, stringBoolKey.text) && Preconditions.areEqual(this.flag, stringBoolKey.flag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weights the text hash by 31 and adds the flag hash, the standard way to combine two
        // field hashes; the possibly null fields go straight to the HashUtils3 helpers.
        return HashUtils3.hashBoolean(this.flag) + (HashUtils3.hashString(this.text) * 31);
    }
}
