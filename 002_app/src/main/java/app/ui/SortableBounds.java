/*
 * Width and height pair with value equality. Ordering is delegated to ComparatorUtils2, which is
 * given the lane ordinal accessor and the lane index accessor in that order.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SortableBounds implements Comparable {
    public static final SortableBounds UNBOUNDED;

    static {
        // UNBOUNDED uses Integer.MAX_VALUE for both sides, while new instances start at 0 by 0.
        SortableBounds sortablePair = new SortableBounds();
        sortablePair.width = Integer.MAX_VALUE;
        sortablePair.height = Integer.MAX_VALUE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        UNBOUNDED = sortablePair;
    }

    public int width;
    public int height;

    @Override
    public int compareTo(Object o) {
        Preconditions.checkIndex(o, 0);

        return ComparatorUtils2.compare(this, o, new Function1[]{LaneOrdinalAccessor.INSTANCE, LaneIndexAccessor.INSTANCE});
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SortableBounds) {
            return width == ((SortableBounds)object).width
                && height == ((SortableBounds)object).height;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Width is weighted by 31: width 2 and height 3 give 65. Large values wrap around in int
        // arithmetic.
        return height + 31 * width;
    }
}
