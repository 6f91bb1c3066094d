/*
 * Holds two counts and an ItemList2 mode for CounterState; equality and hashing use all three
 * fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CounterStateThree implements CounterState {
    public int firstCount;
    public int secondCount;
    public ItemList2 mode;

    /**
     * Starting state: zero for both counts and EMPTY for the mode.
     */
    public CounterStateThree() {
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterStateThree)) {
            return false;
        }
        // Checks are ordered cheapest first: the two int counts, then the mode through
        // Preconditions.areEqual.
        if (this.firstCount != ((CounterStateThree) obj).firstCount) {
            return false;
        }
        if (this.secondCount != ((CounterStateThree) obj).secondCount) {
            return false;
        }
        if (!Preconditions.areEqual(this.mode, ((CounterStateThree) obj).mode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Counts 1 and 4 give (31 + 4) * 31 = 1085, which is then mixed with the mode's hash.
        int hash = ((this.firstCount * 31) + this.secondCount) * 31;
        return CollectionUtils4.hashCombine(this.mode, hash);
    }

    /**
     * Assigns nothing, so the mode stays null instead of EMPTY.
     */
    public CounterStateThree(int i) {}
}
