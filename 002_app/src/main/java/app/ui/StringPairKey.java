/*
 * Value key of two strings, both null-checked at construction. Equality needs both strings to
 * match, and the hash mixes both.
 */
package app.ui;

public final class StringPairKey {
    public final String first;
    public final String second;

    public StringPairKey(String str, String str2) {
        // Each string goes through a separate non-null check, so equals and hashCode can call
        // methods on both.
        this.first = (String) Preconditions.requireNonNull(str);
        this.second = (String) Preconditions.requireNonNullValue(str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        StringPairKey stringPairKey = (StringPairKey) obj;
        if (this.first.equals(stringPairKey.first) && this.second.equals(stringPairKey.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the first string's hash into the second, so swapping the strings can change the
        // result.
        return CollectionUtils4.combineHash(this.second, CollectionUtils4.hashCodeOf(this.first));
    }
}
