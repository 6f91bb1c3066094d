/*
 * Value pair of two collections. Two pairs are equal when each side is equal under its own
 * collection's equals.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;

public final class CollectionPair {
    public final Collection first;
    public final Collection second;

    @NeverInline
    public CollectionPair(Collection collection, Collection collection2) {
        this.first = collection;
        this.second = collection2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CollectionPair
                && this.first.equals(((CollectionPair) obj).first)
                && this.second.equals(((CollectionPair) obj).second);
    }

    @Override
    public final int hashCode() {
        // HashSeed.seed() is mixed in twice, so equal pairs give equal hashes only while seed()
        // returns the same value for both calls.
        int iHashCode = (this.second.hashCode() + (this.first.hashCode() * 31)) * 31;
        int iSeed = HashSeed.seed();
        return ((iSeed + iHashCode) * 31) + iSeed;
    }
}
