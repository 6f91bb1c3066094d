/*
 * Mutable key of two TimeValue parts, equal when both parts are equal.
 */
package app.ui;

public final class PairKey2 {
    public TimeValue first;

    public TimeValue second;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PairKey2) {
            PairKey2 pairKey2 = (PairKey2) obj;
            return Preconditions.areEqual(this.first, pairKey2.first) && Preconditions.areEqual(this.second, pairKey2.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The first part's hash seeds the result and the second is folded in, so swapping the two
        // parts can change the hash.
        int hash = CollectionUtils4.hashOf(this.first);
        return CollectionUtils4.addHash(this.second, hash);
    }
}
