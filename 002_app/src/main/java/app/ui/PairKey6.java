/*
 * Key of a label and a count, equal when both label and count match.
 */
package app.ui;

import X.C4S;

public final class PairKey6 {
    public int count;
    public String label;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PairKey6) {
                PairKey6 other = (PairKey6) o;
                if (C4S.areEqual(this.label, other.label) && this.count == other.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The count is added directly to the label hash, so a label hash of 100 with count 3 gives
        // 103.
        return HashUtils.hashString(this.label) + this.count;
    }
}
