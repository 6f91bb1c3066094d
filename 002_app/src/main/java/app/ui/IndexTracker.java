/*
 * Mutable tracker over a SparseIntArray, holding a current index and a min/max range.
 */
package app.ui;

import android.util.SparseIntArray;

import redex.$StoreFenceHelper;

public final class IndexTracker {
    public SparseIntArray array;
    public int current;
    public int max;
    public int min;

    public IndexTracker(SparseIntArray array) {
        this.array = array;
        this.current = 0;
        // The start values mark an empty range: min sits above any int index and max sits below
        // zero.
        this.min = Integer.MAX_VALUE;
        this.max = -1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Creates an instance without initializing its fields.
    public IndexTracker() {}

}
