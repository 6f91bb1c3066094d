/*
 * Holds a set of public, mutable filter fields (bounds, time, sort, date range, location, media
 * type and selected options) with no logic of its own; the constructor only passes enabled on to
 * FilterBase.
 */
package app.ui;

import java.util.List;

public final class ExploreFilterState extends FilterBase {
    public BoundValue startBound;
    public TimeFilter timeFilter;
    public SortOption sortOption;
    public DateRangeFilter dateRange;
    public boolean isDirty;
    public LocationFilter locationFilter;
    public BoundValue endBound;
    public MediaTypeFilter mediaTypeFilter;
    public FilterOption primaryFilter;
    public List selectedFilters;
    public FilterOption secondaryFilter;

    public ExploreFilterState(boolean enabled) {
        super(enabled);
    }
}
