/*
 * Pairs an ItemHolder with an index; COMPARATOR is a shared MultiComparator built with 2.
 */
package app.ui;

import java.util.Comparator;

public final class ComparatorHolder2 {
    public static final Comparator COMPARATOR = new MultiComparator(2);
    public ItemHolder holder;
    public int index;
}
