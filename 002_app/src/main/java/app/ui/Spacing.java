/*
 * Holds three spacing values (top, middle, bottom) with preset instances, their sum, and equality
 * over all three floats; NONE and EXTRA_LARGE come from a separate factory type.
 */
package app.ui;

public final class Spacing {
    public static final ComposeDensityFactory NONE = new ComposeDensityFactory(0);
    public static final Spacing LARGE = new Spacing(12.0f, 44.0f, 12.0f);
    public static final Spacing MEDIUM = new Spacing(12.0f, 28.0f, 12.0f);
    public static final Spacing SMALL = new Spacing(10.0f, 24.0f, 10.0f);
    public static final Spacing EXTRA_LARGE = NONE.withHeight(44.0f);
    public final float top;
    public final float middle;
    public final float bottom;

    public Spacing(float f, float f2, float f3) {
        this.top = f;
        this.middle = f2;
        this.bottom = f3;
    }

    /**
     * For LARGE this gives 12 + 44 + 12 = 68, and for SMALL 10 + 24 + 10 = 44.
     */
    public final float totalHeight() {
        return this.top + this.middle + this.bottom;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spacing)) {
            return false;
        }
        Spacing spacing = (Spacing) obj;
        // Each float is compared with ComposeFloatHolder.equals, and hashCode folds the three
        // floats with multiplier 31 in the same order.
        return ComposeFloatHolder.equals(this.top, spacing.top) && ComposeFloatHolder.equals(this.middle, spacing.middle) && ComposeFloatHolder.equals(this.bottom, spacing.bottom);
    }

    public int hashCode() {
        return (((Float.hashCode(this.top) * 31) + Float.hashCode(this.middle)) * 31) + Float.hashCode(this.bottom);
    }
}
