/*
 * Row key wrapping one string: two keys are equal when their strings are equal, and the hash is
 * the string's own hash.
 */
package app.ui;

public final class StringKey implements RowKey {
    public final String key;

    public StringKey(String str) {
        key = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringKey) {
                StringKey stringKey = (StringKey) other;
                // A null key makes hashCode, and equals against another instance, throw a
                // NullPointerException.
                if (key.equals(stringKey.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
