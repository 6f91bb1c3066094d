/*
 * Key of three counts and a label, equal only when all four match; the int fields are compared
 * before the label.
 */
package app.ui;

public final class TripleCountKey {
    public int leadingCount;
    public String label;
    public int middleCount;
    public int trailingCount;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripleCountKey)) return false;
        TripleCountKey ck = (TripleCountKey) other;
        if (this.leadingCount != ck.leadingCount) return false;
        if (!Preconditions.areEqual(this.label, ck.label)) return false;
        if (this.middleCount == ck.middleCount && this.trailingCount == ck.trailingCount) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The label hash is folded with leadingCount times 31, then middleCount and trailingCount
        // are mixed in with the usual 31 multiplier.
        return (HashUtils3.hashCombine(this.label, this.leadingCount * 31) + this.middleCount) * 31 + this.trailingCount;
    }
}
