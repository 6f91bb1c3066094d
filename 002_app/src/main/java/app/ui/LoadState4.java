/*
 * Value object for a list state, a load state, an error message and a label, with equality and
 * hashing over all four fields. The no-argument constructor starts with
 * ChartDataEmptyState.INSTANCE, a NotLoading load state from ResultFactory, and null strings. The
 * int constructor assigns nothing, so every field stays null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LoadState4 {
    public ItemList2 state;

    public LoadState7 stateFlow;

    public String errorMessage;

    public String label;

    public LoadState4() {
        ChartDataEmptyState chartDataEmptyState = ChartDataEmptyState.INSTANCE;
        LoadState7 loadState = ResultFactory.createLoadState(LoadStatus.NotLoading, true);
        this.state = chartDataEmptyState;
        this.stateFlow = loadState;
        this.errorMessage = null;
        this.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadState4) {
                LoadState4 loadState4 = (LoadState4) obj;
                if (!Preconditions.areEqual(this.state, loadState4.state) || !Preconditions.areEqual(this.stateFlow, loadState4.stateFlow) || !Preconditions.areEqual(this.errorMessage, loadState4.errorMessage) || !Preconditions.areEqual(this.label, loadState4.label)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hash = CollectionUtils4.startHash(this.state);
        // Combines the four fields in the order equals compares them, multiplying by 31 before
        // adding the label's hash.
        return ((CollectionUtils4.addHash(this.stateFlow, hash) + HashUtils3.scaledNullableHash(this.errorMessage)) * 31) + HashUtils3.nullableHash(this.label);
    }

    public LoadState4(int i) {}
}
