/*
 * Decides which filter fields are worth offering from a FilterOptions. hasValue accepts a field
 * only when the options hold a usable value for it. getValidOptions keeps the first three fields
 * its predicate accepts, in the options' own order, and returns nothing unless at least two
 * remain.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class FilterHelper {
    public static final List DEFAULT_SORT_FIELDS = Arrays.asList(new FilterField[] { FilterField.RATING, FilterField.REVIEWS, FilterField.CATEGORY });

    // Returns up to three fields that have a value, or null when fewer than two qualify.
    public static final List getValidOptions(FilterOptions filterOptions) {
        if (filterOptions.values == null || filterOptions.values.isEmpty()) return null;
        final ListSequence wrapper = new ListSequence(filterOptions.values, 0);
        // Order follows filterOptions.values. If four fields qualify, the first three are kept; if
        // only one qualifies, the next check returns null.
        final List options = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.filterWith(new FieldPredicate(filterOptions, 285), wrapper), 3));
        if (options.size() < 2) return null;
        return options;
    }

    /**
     * Dispatches on the field's ordinal. Ordinals 0, 3 and 8 never count as having a value.
     * Strings must be non-empty, a count must be above zero, and a rating must be non-null and not
     * 0.0.
     */
    public static final boolean hasValue(FilterField field, FilterOptions filterOptions) {
        final String value;
        switch (field.ordinal()) {
            case 0:
                return false;
            case 1:
                final Number count = filterOptions.count;
                return count != null && count.intValue() > 0;
            case 2:
                value = filterOptions.category;
                return value != null && value.length() != 0;
            case 3:
                return false;
            case 4:
                value = filterOptions.text;
                return value != null && value.length() != 0;
            // Both ordinals check the same rating value.
            case 5:
            case 6:
                final Double rating = filterOptions.rating;
                return rating != null && !Preconditions.areDoublesEqual(rating, 0.0d);
            case 7:
                value = filterOptions.name;
                return value != null && value.length() != 0;
            case 8:
                return false;
            default:
                // An ordinal outside 0 to 8 throws rather than returning false.
                throw CollectionUtils4.newUnexpectedCase();
        }
    }
}
