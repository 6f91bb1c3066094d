/*
 * Orders SortableItem values by sortValue ascending; DEFAULT is a shared instance.
 */
package app.ui;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public static final ScoreComparator DEFAULT = new ScoreComparator(0);

    public ScoreComparator() {
    }

    // Items scored 0 without a parent state sort before all others.
    @Override
    public int compare(Object obj, Object obj2) {
        SortableItem sortableItem = (SortableItem) obj;
        SortableItem sortableItem2 = (SortableItem) obj2;
        // An unparented SharedContentState at 0 is compared as -1, so it leads items at 0 or above
        // but follows lower values; values -2, unparented 0 and 0.5 order as -2, the unparented
        // item, then 0.5.
        return Float.compare(sortableItem.sortValue() == 0.0f && (sortableItem instanceof SharedContentState) && ((SharedContentState) sortableItem).parentState == null ? -1.0f : sortableItem.sortValue(), sortableItem2.sortValue() == 0.0f && (sortableItem2 instanceof SharedContentState) && ((SharedContentState) sortableItem2).parentState == null ? -1.0f : sortableItem2.sortValue());
    }

    public ScoreComparator(int i) {
    }
}
