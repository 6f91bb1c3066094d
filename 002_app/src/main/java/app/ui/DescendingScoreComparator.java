package app.ui;

import java.util.Comparator;

public final class DescendingScoreComparator implements Comparator {
    public static final DescendingScoreComparator INSTANCE = new DescendingScoreComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        ScoredItem scoredItem = (ScoredItem) obj;
        ScoredItem scoredItem2 = (ScoredItem) obj2;
        // Returns -1 when the first score is higher, 1 when it is lower, and 0 when equal.
        if (scoredItem.getScore() > scoredItem2.getScore()) {
            return -1;
        }
        if (scoredItem.getScore() < scoredItem2.getScore()) {
            return 1;
        }
        return 0;
    }
}
