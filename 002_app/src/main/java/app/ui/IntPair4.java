/*
 * Mutable pair of ints, first and second, which start at 0 with either constructor.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IntPair4 {
    public int first;
    public int second;

    public IntPair4() {
        this.first = 0;
        this.second = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public IntPair4(int i) {}
}
