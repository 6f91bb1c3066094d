/*
 * AxisHelper bound to a LayoutManager that sets cachedSpace to Integer.MIN_VALUE and a fresh Rect,
 * then ends with a volatile write.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PrefetchStateB extends AxisHelper {
    public PrefetchStateB(LayoutManager layoutManager) {
        cachedSpace = Integer.MIN_VALUE;
        tempRect = ObjectHelpers2.newRect();
        this.layoutManager = layoutManager;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
