/*
 * Holds two counts and an ItemList2 mode, exposed through CounterState and compared by value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CounterStateOne implements CounterState {
    public int firstCount;
    public ItemList2 mode;
    public int secondCount;

    /**
     * Default state: both counts are zero and the mode is EMPTY.
     */
    public CounterStateOne() {
        this.firstCount = 0;
        this.secondCount = 0;
        this.mode = ChartDataEmptyState.EMPTY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public int getFirstCount() {
        return this.firstCount;
    }

    @Override
    public int getSecondCount() {
        return this.secondCount;
    }

    @Override
    public ItemList2 getMode() {
        return this.mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CounterStateOne &&
            this.firstCount == ((CounterStateOne) other).firstCount &&
            this.secondCount == ((CounterStateOne) other).secondCount) {
            return Preconditions.areEqual(this.mode, ((CounterStateOne) other).mode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Counts 2 and 3 give (2 * 31 + 3) * 31 = 2015, which is then combined with the mode's
        // hash, so equal states hash equally.
        int hash = ((this.firstCount * 31) + this.secondCount) * 31;
        return CollectionUtils4.hashCombine(this.mode, hash);
    }

    /**
     * Unlike the no-arg constructor, this one leaves both counts at 0 and mode null.
     */
    public CounterStateOne(int i) {}
}
