/*
 * Mutable key of two strings, equal when both strings are equal.
 */
package app.ui;

public final class StringPair3 {
    public String first;

    public String second;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringPair3) {
            StringPair3 stringPair3 = (StringPair3) obj;
            return Preconditions.areEqual(this.first, stringPair3.first) && Preconditions.areEqual(this.second, stringPair3.second);
        }
        return false;
    }

    public int hashCode() {
        // The first string's hash seeds the result and the second is folded in, so the order of
        // the two strings matters.
        int hash = CollectionUtils4.hashOfString(this.first);
        return CollectionUtils4.addStringHash(this.second, hash);
    }
}
