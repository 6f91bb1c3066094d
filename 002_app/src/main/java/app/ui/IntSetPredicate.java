/*
 * Membership test over a fixed set of ints that answers 1 when the value is present and 0
 * otherwise.
 */
package app.ui;

import java.util.Arrays;

public final class IntSetPredicate implements IntSetCheck {

    public final int kind;

    // Sorted int[]; looked up with a binary search
    public final Object values;

    public IntSetPredicate(int[] values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final int contains(int value) {
        // A non-negative result is the index where the value was found. A missing value yields a
        // negative insertion point, so 0 is returned. A value stored more than once still counts
        // as present.
        if (Arrays.binarySearch((int[]) this.values, value) >= 0) {
            return 1;
        }
        return 0;
    }
}
