/*
 * Wraps another MeasureSource and subtracts a fixed inset, converted to pixels, from its result,
 * never returning less than zero.
 */
package app.ui;

public final class InsetMeasure implements MeasureSource {
    public MeasureSource delegate;
    public float inset;

    @Override
    public final float measureWithInset(Density density, long j) {
        Preconditions.requireNonNullValue(density);
        // delegate must be set before the first call. For example, if the delegate gives 40 and
        // the inset converts to 16, the result is 24. With a delegate result of 10, the raw value
        // is -6, so 0 is returned.
        float measureWithInset = this.delegate.measureWithInset(density, j) - density.toPx(this.inset);
        if (measureWithInset < 0.0f) {
            return 0.0f;
        }
        return measureWithInset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InsetMeasure) {
                InsetMeasure insetMeasure = (InsetMeasure) obj;
                if (Preconditions.areEqual(this.delegate, insetMeasure.delegate) && ComposeFloatHolder.floatEquals(this.inset, insetMeasure.inset)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.mixFloatBits(CollectionUtils4.hashOfObject(this.delegate), this.inset);
    }
}
