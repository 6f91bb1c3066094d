/*
 * A MetricsSource that returns zero and constant defaults for every metric except the delay, which
 * comes from the single value field. equals and hashCode depend only on that field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ZeroAnimationConfig implements MetricsSource {
    public int value;

    @Override
    public final int getStartValue() {
        return 0;
    }

    @Override
    public final DimensionValue getInterpolator(Integer num) {
        return null;
    }

    @Override
    public final float getScale() {
        return 0.3f;
    }

    @Override
    public final Bounds8 getBounds(Integer num) {
        // Both bounds share the same zero bits, whatever the index is.
        long bits = InteropHelpers.zeroLongBits();
        Bounds8 bounds8 = new Bounds8();
        bounds8.primary = bits;
        bounds8.secondary = bits;
        // This volatile write keeps the two field stores above from being reordered past it before
        // the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bounds8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ZeroAnimationConfig)) {
                return false;
            }
            if (this.value != ((ZeroAnimationConfig) obj).value) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is simply the value. For example, value 5 hashes to 5, and any two configs with
        // value 5 are equal.
        return this.value;
    }

    @Override
    public final int getDelay(ProviderSource2 providerSource2, boolean z) {
        // The provider and the flag are ignored. The stored value is returned for every call.
        return this.value;
    }

    @Override
    public final long getDuration(Integer num) {
        return InteropHelpers.zeroLongBits();
    }
}
