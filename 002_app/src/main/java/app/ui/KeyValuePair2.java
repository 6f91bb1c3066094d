/*
 * Gives a pair of strings equality and hashing by content, comparing both fields through
 * EqualityUtils.areEqual.
 */
package app.ui;

/**
 * Holds two string values and compares them by value.
 */
public final class KeyValuePair2 {
    public String key;
    public String value;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyValuePair2)) return false;
        KeyValuePair2 b = (KeyValuePair2) other;
        return EqualityUtils.areEqual(key, b.key) && EqualityUtils.areEqual(value, b.value);
    }

    @Override
    public int hashCode() {
        // The hash is built from both fields, matching equals. Because the fields are public and
        // mutable, changing one after the pair is used as a hash key breaks later lookups.
        int result = ComposerUtils.hashCodeOf(key);
        result = ComposerUtils.combineHashCode(value, result);
        return result;
    }
}
