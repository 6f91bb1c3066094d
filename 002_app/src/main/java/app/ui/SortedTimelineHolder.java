/*
 * Pairs an index with a StringSet; COMPARATOR is a shared MultiComparator built with 3.
 */
package app.ui;

import java.util.Comparator;

public final class SortedTimelineHolder {
    public static final Comparator COMPARATOR = new MultiComparator(3);
    public int index;
    public StringSet set;
}
