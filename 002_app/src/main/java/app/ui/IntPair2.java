/*
 * Mutable pair of ints with field-wise equality and a shared all-zero EMPTY instance.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IntPair2 {
    public static final IntPair2 EMPTY;
    public int left;
    public int right;

    static {
        IntPair2 h = new IntPair2();
        h.left = 0;
        h.right = 0;
        // Comes after both field stores, so the volatile write orders them before EMPTY is
        // assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntPair2)) {
                return false;
            }
            IntPair2 origVar = (IntPair2) obj;
            if (!(this.left == origVar.left && this.right == origVar.right)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: left 2 and right 3 give 2 * 31 + 3 = 65.
        return (this.left * 31) + this.right;
    }
}
