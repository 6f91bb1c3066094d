/*
 * Orders drawable hits ascending by sortOrder, which it reads by casting each DrawableHit to
 * DrawableHitImpl.
 */
package app.ui;

import java.util.Comparator;

public final class DrawableHitOrderComparator implements Comparator {
    public static final DrawableHitOrderComparator INSTANCE = new DrawableHitOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = ((DrawableHitImpl) ((DrawableHit) obj)).sortOrder;
        int i2 = ((DrawableHitImpl) ((DrawableHit) obj2)).sortOrder;
        if (i < i2) {
            return -1;
        }
        // Explicit comparisons avoid the int overflow that subtracting two sort orders could
        // cause.
        return i == i2 ? 0 : 1;
    }
}
