/*
 * Matcher that stores the given range table and position, then writes a shared volatile field
 * after setting them.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class IntArrayCodePointMatcher extends CodePointSetMatcher {
    public IntArrayCodePointMatcher(final int[] ranges, final int position) {
        this.ranges = ranges;
        this.position = position;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
