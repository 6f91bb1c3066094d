/*
 * Sorts OrderedEntry objects in ascending order of their int order field, through the shared
 * INSTANCE.
 */
package app.ui;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public static final SortOrderComparator INSTANCE = new SortOrderComparator();
    @Override
    public final int compare(Object obj, Object obj2) {
        OrderedEntry first = (OrderedEntry) obj;
        OrderedEntry second = (OrderedEntry) obj2;
        Preconditions.requireNonNull(first);
        Preconditions.requireNonNullValue(second);
        // Negative when first sorts earlier. For example, orders 2 and 5 give -3.
        return first.order - second.order;
    }
}
