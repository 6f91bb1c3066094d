/*
 * An entry with a path, url, width and height, plus two shared comparators that differ only in the
 * code passed to MultiComparator.
 */
package app.ui;

import java.util.Comparator;

public final class SortableEntry {
    public int height;
    public String path;
    public String url;
    public int width;

    public static final Comparator ascComparator = new MultiComparator(54);
    public static final Comparator descComparator = new MultiComparator(55);
}
