/*
 * On dispose, undoes one registration chosen by type. A nonzero type nulls a ViewImpressionTracker
 * array slot, but only while it still holds the expected tracker. Type 0 removes an
 * ImpressionCache entry keyed by the index combined with the pending update's key.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ArraySlotClearer implements Disposable2 {
    public final int type;
    public final int index;
    public final Object expected;
    public final Object holder;

    /**
     * Parameter order is index, type, expected, holder, which differs from the field order.
     */
    @NeverInline
    public ArraySlotClearer(int i, int i2, Object obj, Object obj2) {
        this.type = i2;
        this.holder = obj2;
        this.index = i;
        this.expected = obj;
    }

    @Override
    public final void dispose() {
        if (this.type != 0) {
            ViewImpressionTracker[] trackers = (ViewImpressionTracker[]) this.holder;
            // The identity check leaves a slot alone if a newer tracker has since been stored
            // there.
            if (trackers[this.index] == this.expected) {
                trackers[this.index] = null;
                return;
            }
            return;
        }
        ImpressionCache cache = (ImpressionCache) this.holder;
        cache.entries.remove(CollectionUtils4.combineKey(Integer.valueOf(this.index), ((PendingUpdate) this.expected).key.getKey()));
    }
}
