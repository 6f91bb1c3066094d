/*
 * Turns a list of DeltaEntry ranges into boundary entries and sorts them with a comparator built
 * from the given SortPolicy.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class SegmentSorter {
    // Adds one entry per range boundary (one if start equals end), then sorts them.
    public static final ArrayList buildSortedEntries(List list, SortPolicy policy) {
        ArrayList entries = HashUtils.newArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DeltaEntry deltaEntry = (DeltaEntry) list.get(i);
            IntRange4 range = deltaEntry.range;
            int start = range.start;
            int end = range.end;
            SortEntry startEntry = new SortEntry();
            startEntry.position = start;
            startEntry.index = i;
            startEntry.entry = deltaEntry;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            entries.add(startEntry);
            if (end != start) {
                SortEntry endEntry = new SortEntry();
                endEntry.position = end;
                endEntry.index = i;
                endEntry.entry = deltaEntry;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                entries.add(endEntry);
            }
        }
        ClickHandlerThunk thunk = new ClickHandlerThunk(policy, 48);
        ListSorting.sortWith(entries, new SelectorComparator(thunk, 11));
        return entries;
    }
}
