/*
 * Mutable key of a left and a right string, equal only when both sides are equal.
 */
package app.ui;

public final class StringPairKey2 {
    public String left;

    public String right;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringPairKey2) {
            StringPairKey2 stringPairKey2 = (StringPairKey2) obj;
            return Preconditions.areEqual(this.left, stringPairKey2.left) && Preconditions.areEqual(this.right, stringPairKey2.right);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The left string's hash seeds the result and the right is folded in, so swapping left and
        // right can change the hash.
        int hash = CollectionUtils4.hashOfString(this.left);
        return CollectionUtils4.addStringHash(this.right, hash);
    }
}
