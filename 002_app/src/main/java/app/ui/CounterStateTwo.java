/*
 * Two counts plus an ItemList2 mode, served through CounterState and compared by value.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CounterStateTwo implements CounterState {
    public ItemList2 mode;
    public int count1;
    public int count2;

    /**
     * Initial values: count1 and count2 zero, mode EMPTY.
     */
    public CounterStateTwo() {
        this.count1 = 0;
        this.count2 = 0;
        this.mode = ChartDataEmptyState.EMPTY;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public int getFirstCount() {
        return this.count1;
    }

    @Override
    public int getSecondCount() {
        return this.count2;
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
        if (other instanceof CounterStateTwo &&
            this.count1 == ((CounterStateTwo) other).count1 &&
            this.count2 == ((CounterStateTwo) other).count2) {
            return Preconditions.areEqual(this.mode, ((CounterStateTwo) other).mode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Counts 0 and 5 give (0 + 5) * 31 = 155 before the mode's hash is combined in, which
        // keeps the hash consistent with equals.
        int hash = (this.count1 * 31 + this.count2) * 31;
        return CollectionUtils4.hashCombine(this.mode, hash);
    }

    /**
     * Leaves count1 and count2 at 0 and mode null.
     */
    public CounterStateTwo(int i) {}
}
