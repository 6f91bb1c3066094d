/*
 * Small list helpers: a reverse search for the last element matching a filter, a null-or-empty
 * test, and a merge of two lists already sorted by the same comparator.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

public abstract class ListUtils3 {
    /**
     * Walks backward from the end, so the first match found is the last one in list order. It
     * returns null when nothing matches or the list is empty.
     */
    public static final Object findLast(FeedItemFilter feedItemFilter, List list) {
        ArgChecks.requireNonNull(list);
        ArgChecks.requireNonNullValue(feedItemFilter);
        ListIterator listIteratorAtEnd = ViewUtils.listIteratorAtEnd(list);
        while (listIteratorAtEnd.hasPrevious()) {
            Object previous = listIteratorAtEnd.previous();
            if (feedItemFilter.matches(previous)) {
                return previous;
            }
        }
        return null;
    }

    public static final boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    // Merges two sorted lists; on equal elements only the one from the first list is kept
    public static final ArrayList mergeSorted(Comparator comparator, List list, List list2) {
        ArgChecks.requireNonNullValue(list2);
        int size = list.size();
        int size2 = list2.size();
        // size + size2 is an upper bound only; equal pairs drop the second list's element, so the
        // result can be shorter.
        ArrayList merged = ImageUrlFactory.newArrayList(size + size2);
        int i = 0;
        int i2 = 0;
        // Natural-order example: [1,3,3] and [2,3] give [1,2,3,3]. 1<2 adds 1; 3>2 adds 2; 3==3
        // adds the first list's 3 and advances both indexes. The tail loop then appends the
        // remaining 3.
        while (i < size && i2 < size2) {
            Object obj = list.get(i);
            Object obj2 = list2.get(i2);
            int compare = comparator.compare(obj, obj2);
            if (compare == 0) {
                merged.add(obj);
                i++;
            } else if (compare < 0) {
                merged.add(obj);
                i++;
                // continue skips the shared i2++ below, so only the first list's index advances.
                continue;
            } else {
                merged.add(obj2);
            }
            i2++;
        }
        // At most one tail loop copies anything, because the main loop stops as soon as either
        // list runs out.
        while (i < size) {
            merged.add(list.get(i));
            i++;
        }
        while (i2 < size2) {
            merged.add(list2.get(i2));
            i2++;
        }
        return merged;
    }
}
