/*
 * Equality key over a string compared with Preconditions.areEqual; hashCode is the string's own
 * and throws a NullPointerException while the key is null.
 */
package app.ui;

public final class StringEqualityKeyB implements EqualityKey {
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringEqualityKeyB) || !Preconditions.areEqual(this.key, ((StringEqualityKeyB) obj).key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
