/*
 * Mutable holder for a position, search context and results flag.
 */
package app.ui;

import com.dalnera.search.common.analytics.SearchContext;

public final class SearchFilterState2 {
    public Integer position;
    public SearchContext searchContext;
    public boolean hasResults;
}
