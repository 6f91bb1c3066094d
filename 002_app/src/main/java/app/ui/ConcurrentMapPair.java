/*
 * Holds two concurrent maps, each created by the shared factory helper when the no-argument
 * constructor runs. Two pairs are equal when both maps compare equal through
 * Preconditions.areEqual. The hash is built from the first map and then combined with the second.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapPair {
    public ConcurrentHashMap firstMap;
    public ConcurrentHashMap secondMap;

    public ConcurrentMapPair() {
        ConcurrentHashMap first = ComposeUtils2.newConcurrentMap();
        ConcurrentHashMap second = ComposeUtils2.newConcurrentMap();
        this.firstMap = first;
        this.secondMap = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ConcurrentMapPair) {
            ConcurrentMapPair o = (ConcurrentMapPair) other;
            // The first maps are checked before the second ones, so the second comparison runs
            // only if the first maps already match.
            return Preconditions.areEqual(this.firstMap, o.firstMap) && Preconditions.areEqual(this.secondMap, o.secondMap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = CollectionUtils4.nullableHash(this.firstMap);
        return CollectionUtils4.combineNullableHash(this.secondMap, result);
    }

    /**
     * Leaves both map fields null; nothing in this class assigns them later.
     */
    public ConcurrentMapPair(int i) {}
}
