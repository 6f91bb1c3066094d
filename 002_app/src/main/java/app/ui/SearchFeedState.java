/*
 * Holds an immutable search feed state: an optional source, an active flag, a required sort-order
 * list, a tab and optional pagination. The defaults are the trending tab, active, with no source
 * or pagination and the default list. equals and hashCode combine all five fields, and the
 * constructor only checks the sort-order list for null.
 */
package app.ui;

public final class SearchFeedState {
    public final SearchSource source;
    public final boolean isActive;
    public final SubListableList sortOrder;
    public final SearchTabType tab;
    public final SearchPagination pagination;

    public SearchFeedState() {
        this(null, SearchTabType.TRENDING, null, SearchDefaults.defaultList, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFeedState)) {
            return false;
        }
        SearchFeedState searchFeedState = (SearchFeedState) obj;
        // tab is compared by reference, so two states are equal only when they hold the same tab
        // constant. source and pagination may be null.
        return Preconditions.areEqual(this.source, searchFeedState.source)
                && this.isActive == searchFeedState.isActive
                && this.sortOrder.equals(searchFeedState.sortOrder)
                && this.tab == searchFeedState.tab
                && Preconditions.areEqual(this.pagination, searchFeedState.pagination);
    }

    @Override
    public final int hashCode() {
        int iHashBoolean =
                CollectionUtils4.hashObject(
                        this.tab,
                        CollectionUtils4.hashObject(
                                this.sortOrder,
                                HashUtils3.hashBoolean(this.isActive, HashUtils3.hashOf(this.source) * 31)));
        return iHashBoolean + HashUtils3.hashOrZero(this.pagination);
    }

    public SearchFeedState(final SearchSource searchSource, final SearchTabType searchTabType, final SearchPagination searchPagination, final SubListableList subListableList, final boolean aBoolean) {
        // Only sortOrder is required, because equals calls equals on it directly. Source, tab and
        // pagination are stored as given.
        Preconditions.requireNonNull(subListableList);
        this.source = searchSource;
        this.isActive = aBoolean;
        this.sortOrder = subListableList;
        this.tab = searchTabType;
        this.pagination = searchPagination;
    }
}
