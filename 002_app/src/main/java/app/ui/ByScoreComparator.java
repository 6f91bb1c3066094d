/*
 * Orders Pair2 entries by the squared distance from their second element, a BoundsRect, to the
 * fixed key, so the smallest distance sorts first.
 */
package app.ui;

import java.util.Comparator;

public final class ByScoreComparator implements Comparator {
    public final long key;

    public ByScoreComparator(long j) {
        this.key = j;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return Float.valueOf(RectDistanceUtils.squaredDistanceToBounds((BoundsRect) ((Pair2) obj).second, this.key)).compareTo(Float.valueOf(RectDistanceUtils.squaredDistanceToBounds((BoundsRect) ((Pair2) obj2).second, this.key)));
    }
}
