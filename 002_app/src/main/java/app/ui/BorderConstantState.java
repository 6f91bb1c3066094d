/*
 * Constant state for a BorderDrawable. It holds a color spec, a line width and a corner radius,
 * compares and hashes by those three values, and builds the drawable from them.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class BorderConstantState extends Drawable.ConstantState {
    public int cornerRadius;
    public int lineWidth;
    public BorderColorSpec borderColorSpec;

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof BorderConstantState && Preconditions.areEqual(this.borderColorSpec, ((BorderConstantState)o).borderColorSpec) && this.lineWidth == ((BorderConstantState)o).lineWidth && this.cornerRadius == ((BorderConstantState)o).cornerRadius);
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // For lineWidth 2 and cornerRadius 4 the result is (specHash + 2) * 31 + 4.
        return (CollectionUtils4.nullableHash(this.borderColorSpec) + this.lineWidth) * 31 + this.cornerRadius;
    }

    @Override
    public final Drawable newDrawable() {
        // Each call builds a fresh drawable from the current field values.
        return new BorderDrawable(this.borderColorSpec, this.lineWidth, this.cornerRadius);
    }
}
