/*
 * Holds an optional header plus filter, primary and secondary list state as one immutable value,
 * with equality and hashing over all four fields. The no-argument constructor builds a default
 * instance, and the four-argument one rejects null for everything except the header.
 */
package app.ui;

public final class ContentFilterState {
    public final HeaderModel header;
    public final ViewState3 filters;
    public final SubListableList primaryState;
    public final SubListableList secondaryState;

    /**
     * True only when the header is null and every one of the six lists checked here is empty, so a
     * present header alone makes the state non-empty even when all lists are empty.
     */
    public final boolean isEmpty() {
        return this.header == null 
                && this.filters.primary.isEmpty()
                && this.filters.secondary.isEmpty()
                && this.filters.loader.first.isEmpty()
                && this.filters.loader.second.isEmpty()
                && this.primaryState.isEmpty()
                && this.secondaryState.isEmpty();
    }

    public ContentFilterState(HeaderModel header, ViewState3 filters, 
                              SubListableList primaryState, 
                              SubListableList secondaryState) {
        // The header is left out of this check, so null is a valid header, and equals and hashCode
        // compare and hash it in a null-tolerant way.
        StringResolver2.requireAllNonNull(filters, primaryState, secondaryState);
        this.header = header;
        this.filters = filters;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    public ContentFilterState() {
        this(null, 
             new ViewState3(null, null, null, null, 7), 
             Alignment7.EMPTY, 
             Alignment7.EMPTY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ContentFilterState 
                && Preconditions.areEqual(this.header, ((ContentFilterState) other).header)
                && this.filters.equals(((ContentFilterState) other).filters)
                && this.primaryState.equals(((ContentFilterState) other).primaryState)
                && this.secondaryState.equals(((ContentFilterState) other).secondaryState);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order header, filters, primary, secondary; a null header
        // contributes 0 before the multiply by 31.
        return CollectionUtils4.finishHash(
                this.secondaryState,
                CollectionUtils4.combineHash(
                        this.primaryState,
                        CollectionUtils4.combineHash(
                                this.filters,
                                HashUtils3.hashOrZero(this.header) * 31)));
    }
}
