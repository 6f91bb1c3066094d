/*
 * A MetricsSource that returns constant defaults for every metric. The one exception is the delay,
 * which it reads from the ColorTheme that the provider resolves under SettingsKey3.KEY. A single
 * shared INSTANCE is exposed, and the int constructor ignores its argument.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultAnimationConfig implements MetricsSource {
    public static final DefaultAnimationConfig INSTANCE = new DefaultAnimationConfig(0);

    public DefaultAnimationConfig() {
    }

    public DefaultAnimationConfig(int i) {
    }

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
        // Both bounds get the same zero bits, whatever the index is.
        long bits = InteropHelpers.zeroLongBits();
        Bounds8 bounds8 = new Bounds8();
        bounds8.primary = bits;
        bounds8.secondary = bits;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bounds8;
    }

    @Override
    public final long getDuration(Integer num) {
        return InteropHelpers.zeroLongBits();
    }

    @Override
    public final int getDelay(ProviderSource2 providerSource2, boolean z) {
        // The flag is ignored. The provider must resolve KEY to a ColorTheme, or the cast fails
        // with ClassCastException.
        return ((ColorTheme) Lookup.get(providerSource2, SettingsKey3.KEY)).delay;
    }
}
