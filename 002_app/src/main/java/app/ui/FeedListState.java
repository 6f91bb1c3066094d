/*
 * Snapshot of a feed list: items, an optional owner summary and three flags for loading, more
 * pages and error. The no-argument constructor gives the empty starting state.
 */
package app.ui;

import java.util.List;

public final class FeedListState {
    public final List items;
    public final CitationSummary owner;
    public final boolean isLoading;
    public final boolean hasNextPage;
    public final boolean isError;

    /**
     * Owner null, items the shared empty list, every flag false.
     */
    public FeedListState() {
        this(null, EmptyList2.INSTANCE, false, false, false);
    }

    public FeedListState(CitationSummary citationSummary, List items, boolean isLoading, boolean hasNextPage, boolean isError) {
        this.items = items;
        this.owner = citationSummary;
        this.isLoading = isLoading;
        this.hasNextPage = hasNextPage;
        this.isError = isError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedListState) {
                FeedListState feedListState = (FeedListState) obj;
                return this.items.equals(feedListState.items) && Preconditions.areEqual(this.owner, feedListState.owner) && this.isLoading == feedListState.isLoading && this.hasNextPage == feedListState.hasNextPage && this.isError == feedListState.isError;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (CollectionUtils4.hashList(this.items) + HashUtils3.hashObject(this.owner)) * 31;
        int withLoading = HashUtils3.combineBoolean(this.isLoading, hash);
        int withNextPage = HashUtils3.combineBoolean(this.hasNextPage, withLoading);
        return CollectionUtils4.finishBoolean(this.isError, withNextPage);
    }
}
