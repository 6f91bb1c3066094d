/*
 * EdgeInsets2 whose only nonzero value is the fraction: getFraction reads the model's current
 * fraction on every call and converts it with toPx, while the other three offsets are always zero.
 */
package app.ui;

public final class FractionProvider implements EdgeInsets2 {
    public FractionProvider(DensityScope source, BrowserState model) {
        this.source = source;
        this.model = model;
    }

    @Override
    public final float getFraction() {
        float value = model.fraction.getValue();
        return source.toPx(value);
    }

    @Override
    public final float getStartOffset(LayoutDirectionInfo direction) {
        return 0.0f;
    }

    @Override
    public final float getEndOffset(LayoutDirectionInfo direction) {
        return 0.0f;
    }

    @Override
    public final float getOffset() {
        return 0.0f;
    }

    public final DensityScope source;
    public final BrowserState model;
}
