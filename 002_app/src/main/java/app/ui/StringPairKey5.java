/*
 * Mutable pair of nullable strings. equals checks both strings before producing its final result,
 * and hashCode combines both with a multiplier of 31.
 */
package app.ui;

public final class StringPairKey5 {
    public String first;
    public String second;

    public StringPairKey5() {
        first = null;
        second = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringPairKey5) {
                StringPairKey5 other = (StringPairKey5) obj;
                if (Preconditions.areEqual(first, other.first)) {
                    if (Preconditions.areEqual(second, other.second)) {
                        return Preconditions.isFlagSet();
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (31 × h(first) + h(second)) × 31, so the order of the two strings matters to
        // the result.
        return ((31 * HashUtils3.hashNullable(first)) + HashUtils3.hashNullable(second)) * 31;
    }

    public StringPairKey5(int ignored) {
    }
}
