/*
 * Value holder for a filter configuration: two entry filters, sort order, range and an enabled
 * flag, compared field by field through DKf.A01.
 */
package app.ui;

import X.DKf;

import java.util.Arrays;

public final class FilterState5 {
    public EntryView primaryFilter;
    public EntryView secondaryFilter;
    public SortOrder sortOrder;
    public RangeSpec range;
    public Boolean enabled;

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof FilterState5) {
                FilterState5 other = (FilterState5) o;
                if (DKf.A01(this.sortOrder, other.sortOrder) && DKf.A01(this.enabled, other.enabled) && DKf.A01(this.range, other.range) && DKf.A01(this.primaryFilter, other.primaryFilter) && DKf.A01(this.secondaryFilter, other.secondaryFilter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FilterState5 filterState5 = this;
        // Arrays.hashCode weights slots by position, so the two null entries add nothing
        // themselves but still shift each later element by a factor of 31.
        Object[] elements = {filterState5.sortOrder, null, filterState5.enabled, null, filterState5.range, filterState5.primaryFilter, filterState5.secondaryFilter};
        return Arrays.hashCode(elements);
    }
}
