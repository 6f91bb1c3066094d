/*
 * Mutable pair of nullable strings with value equality. Two pairs are equal when both fields match
 * under a null-aware comparison. The hash is the sum of the two field hashes.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StringPair5 {
    public String first;
    public String second;

    public StringPair5(String first, String second) {
        this.first = first;
        this.second = second;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int hashCode() {
        // The first field uses nullSafeHash and the second uses hashOrZero, and the two results
        // are added.
        return CollectionUtils4.nullSafeHash(first) + HashUtils3.hashOrZero(second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringPair5)) return false;
        StringPair5 other = (StringPair5) obj;
        // Both comparisons accept nulls, so two pairs whose fields are all null are equal.
        return NullChecks.areEqual(first, other.first) &&
                NullChecks.areEqual(second, other.second);
    }

    /**
     * Leaves both fields null until they are assigned.
     */
    public StringPair5() {}
}
