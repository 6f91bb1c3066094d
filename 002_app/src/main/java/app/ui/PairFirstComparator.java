/*
 * Orders Pair2 values by their first element alone, delegating to the shared Orderings.comparator.
 */
package app.ui;

import java.util.Comparator;

public final class PairFirstComparator implements Comparator {
    public static final PairFirstComparator INSTANCE = new PairFirstComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Pair2 pair = (Pair2) obj;
        Pair2 pair2 = (Pair2) obj2;
        return Orderings.comparator.compare(pair.first, pair2.first);
    }
}
