/*
 * Immutable key/value string pair where the key may be null and the value may not.
 */
package app.ui;

public final class NullableKeyPair {
    public final String key;
    public final String value;

    public NullableKeyPair(String key, String value) {
        Preconditions.requireNonNullValue(value);
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NullableKeyPair)) return false;
        NullableKeyPair that = (NullableKeyPair) other;
        return Preconditions.areEqual(key, that.key) && value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        // The key's hash is multiplied by 31 before hashAdd folds in the value, so swapping the
        // two strings usually changes the result.
        int baseHash = HashUtils3.hashOrZero(key) * 31;
        return CollectionUtils4.hashAdd(value, baseHash);
    }
}
