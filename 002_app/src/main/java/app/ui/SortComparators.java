/*
 * Builds one shared comparator at class load by wrapping a MultiKeyComparator in five
 * SwitchingComparator layers.
 */
package app.ui;

import java.util.Comparator;

public abstract class SortComparators {
    public static final Comparator comparator;

    static {
        MultiKeyComparator rootKey = new MultiKeyComparator(20);

        // Layers nest from inner to outer with selectors 10 through 14; the public field holds the
        // outermost layer.
        Comparator level1 = new SwitchingComparator(rootKey, 10);
        Comparator level2 = new SwitchingComparator(level1, 11);
        Comparator level3 = new SwitchingComparator(level2, 12);
        Comparator level4 = new SwitchingComparator(level3, 13);
        Comparator finalComparator = new SwitchingComparator(level4, 14);

        comparator = finalComparator;
    }
}
