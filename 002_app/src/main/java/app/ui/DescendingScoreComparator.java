package app.ui;

import java.util.Comparator;

public final class DescendingScoreComparator implements Comparator {
    public static final DescendingScoreComparator INSTANCE = new DescendingScoreComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        ScoredItem scoredItem = (ScoredItem) obj;
        ScoredItem scoredItem2 = (ScoredItem) obj2;
        // Returns -1 only when the first score is higher, and 0 in every other case.
        if (scoredItem.getScore() > scoredItem2.getScore()) {
            return -1;
        }
        return 0;
    }
}
