/*
 * Immutable value pairing a SearchStatus with a has-more flag, compared field by field.
 */
package app.ui;

/**
 * Represents the search status and whether more results are available.
 */
public final class SerpFeedUiState {
    public final SearchStatus state;
    public final boolean hasMore;

    public SerpFeedUiState(SearchStatus state, boolean hasMore) {
        this.state = state;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof SerpFeedUiState
                && state == ((SerpFeedUiState) o).state
                && hasMore == ((SerpFeedUiState) o).hasMore;
    }

    @Override
    public int hashCode() {
        // Requires a non-null state; for example, a state hashing to 7 with hasMore true gives
        // 7*31 + 1231 = 1448.
        return state.hashCode() * 31 + Boolean.hashCode(hasMore);
    }
}
