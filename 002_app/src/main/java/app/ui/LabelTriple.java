/*
 * Mutable holder of three strings with value equality: equals compares the fields pairwise through
 * C4S.areEqual, and hashCode folds them in order, first, second, third.
 */
package app.ui;

import X.C4S;

public final class LabelTriple {
    public String first;
    public String second;
    public String third;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelTriple)) {
            return false;
        }
        LabelTriple labelTriple = (LabelTriple) other;
        return C4S.areEqual(this.first, labelTriple.first) && C4S.areEqual(this.second, labelTriple.second) && C4S.areEqual(this.third, labelTriple.third);
    }

    @Override
    public final int hashCode() {
        int hash = ValueHelpers.hashString(this.first);
        int combined = ComposeHelpers.hashCombine(this.second, hash);
        return ValueHelpers.hashStringWithSeed(this.third, combined);
    }
}
