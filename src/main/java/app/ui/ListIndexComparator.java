package app.ui;

import java.util.Comparator;
import java.util.List;

// Orders elements by their position in a reference list. In mode 0 the raw indices
// are compared; otherwise elements missing from the list sort last.
public final class ListIndexComparator implements Comparator {
    public final int mode;
    public final Object list;

    public ListIndexComparator(List list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    /**
     * In mode 0 a missing element keeps index -1 and so sorts before every present one. For
     * example, with list [a, b], c sorts before a. Each call does two linear indexOf scans.
     */
    @Override
    public final int compare(Object first, Object second) {
        List items = (List) this.list;
        int indexOf = items.indexOf(first);
        if (this.mode != 0) {
            Integer firstPosition = indexOf == -1 ? Integer.MAX_VALUE : indexOf;
            indexOf = items.indexOf(second);
            Integer secondPosition = indexOf == -1 ? Integer.MAX_VALUE : indexOf;
            return firstPosition.compareTo(secondPosition);
        }
        return Integer.valueOf(indexOf).compareTo(Integer.valueOf(items.indexOf(second)));
    }
}
