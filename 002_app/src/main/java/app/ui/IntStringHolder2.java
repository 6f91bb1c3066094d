/*
 * Mutable count and label pair compared by value; hashCode scales count by 31 before mixing in the
 * label, so count 2 starts from 62.
 */
package app.ui;

import X.C4S;

public final class IntStringHolder2 {
    public int count;
    public String label;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntStringHolder2)) {
            return false;
        }
        IntStringHolder2 that = (IntStringHolder2) other;
        return this.count == that.count && C4S.areEqual(this.label, that.label);
    }

    @Override
    public int hashCode() {
        return CollectionUtils4.combineString(this.label, this.count * 31);
    }
}
