/*
 * Mutable pair of a PairKey and a List, equal when Preconditions.areEqual accepts both fields in
 * turn.
 */
package app.ui;

import java.util.List;

public final class ObjectListPair {
    public PairKey first;
    public List second;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ObjectListPair) {
                ObjectListPair pair = (ObjectListPair) other;
                if (Preconditions.areEqual(first, pair.first) && Preconditions.areEqual(second, pair.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from first's hash and combineHash folds second into it; mutating either
        // field while the pair is in a hashed collection can hide the entry.
        int hash = CommonHelpers.hashOf(first);
        return CommonHelpers.combineHash(second, hash);
    }
}
