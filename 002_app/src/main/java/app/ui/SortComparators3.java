/*
 * Exposes the comparator from ComparatorHolder through its own static field, read once at class
 * initialization.
 */
package app.ui;

import java.util.Comparator;

public abstract class SortComparators3 {
    public static final Comparator comparator;

    static {
        comparator = ComparatorHolder.comparator;
    }
}
