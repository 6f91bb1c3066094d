/*
 * Snapshot of a view's left, top and low size bits, taken from an AttachableView, with exact float
 * equality.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ViewportMetrics {
    public float left;
    public float top;
    public int bits;

    public static final ViewportMetrics fromView(AttachableView attachableView) {
        // A detached view yields null, so callers must handle a missing snapshot.
        if (!attachableView.isAttached()) {
            return null;
        }
        // Low 32 bits of the packed size
        int i2 = (int) (attachableView.getSizeBits() & 4294967295L);
        float combineUnsigned = CollectionUtils4.combineUnsigned(InteropUtils.defaultLong(attachableView), 4294967295L);
        // top comes from measureBits given 0.0f and those bits packed as a float pair, so it
        // depends on the value computed above.
        float combineUnsigned2 = CollectionUtils4.combineUnsigned(4294967295L, attachableView.measureBits(ComposeRenderHelpers.packFloatPair(0.0f, i2)));
        ViewportMetrics p = new ViewportMetrics();
        p.left = combineUnsigned;
        p.top = combineUnsigned2;
        p.bits = i2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return p;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ViewportMetrics)) {
                return false;
            }
            ViewportMetrics p = (ViewportMetrics) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, keeping equals consistent with hashCode.
            if (!(Float.compare(this.left, p.left) == 0 && Float.compare(this.top, p.top) == 0 && this.bits == p.bits)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bits + HashUtils3.mixFloatHash(CoreUtils.hashFloat(this.left), this.top);
    }
}
