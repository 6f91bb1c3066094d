/*
 * Reports whether an iterable is ordered by a comparator equal to the given one. It uses a
 * SortedSet's comparator (natural order when that returns null) or a SortedSetMarker's held
 * comparator, and gives false for any other iterable.
 */
package app.ui;

import java.util.Comparator;
import java.util.SortedSet;

public abstract class ComparatorUtils {
    public static boolean hasSameComparator(Iterable iterable, Comparator comparator) {
        comparator.getClass();
        iterable.getClass();
        Comparator comparator2 = null;
        if ((iterable instanceof SortedSet)) {
            comparator2 = ((SortedSet) iterable).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalComparator.INSTANCE;
            }
        } else {
            if (!(iterable instanceof SortedSetMarker)) {
                return false;
            }
            comparator2 = ((ComparatorHolder) (SortedSetMarker) iterable).comparator;
        }
        return comparator.equals(comparator2);
    }
}
