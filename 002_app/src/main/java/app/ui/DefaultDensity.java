/*
 * Fixed density provider: every instance returns the same shared constants, namely a density with
 * both values at 1.0, left-to-right layout, and a constant infinite size.
 */
package app.ui;

public final class DefaultDensity implements DensityProvider {
    public static final DefaultDensity INSTANCE = new DefaultDensity(0);
    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public static final Density DENSITY = new FixedDensity(1.0f, 1.0f);

    public DefaultDensity() {
    }

    // two packed Float.NaN values
    @Override
    public final long getInfiniteSize() {
        return 9205357640488583168L;
    }

    @Override
    public final Density getDensity() {
        return DENSITY;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public DefaultDensity(int i) {
    }
}
