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
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        List list2 = (List) this.list;
        int indexOf = list2.indexOf(obj);
        if (mode != 0) {
            Integer valueOf = indexOf == -1 ? Integer.MAX_VALUE : indexOf;
            indexOf = list2.indexOf(obj2);
            Integer valueOf2 = indexOf == -1 ? Integer.MAX_VALUE : indexOf;
            return valueOf.compareTo(valueOf2);
        }
        Integer num = indexOf;
        return num.compareTo(Integer.valueOf(list2.indexOf(obj2)));
    }
}
