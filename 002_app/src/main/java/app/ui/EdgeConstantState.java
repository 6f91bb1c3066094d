/*
 * Constant state for an EdgeDrawable. It holds an edge code, a width and a height, and compares
 * and hashes by all three.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class EdgeConstantState extends Drawable.ConstantState {
    public int width;
    public int height;
    public Integer edge;

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof EdgeConstantState && this.width == ((EdgeConstantState)o).width && this.height == ((EdgeConstantState)o).height && this.edge == ((EdgeConstantState)o).edge);
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Width 10 and height 20 give (10 * 31 + 20) * 31 = 10230 before the edge term is added.
        final int n = (this.width * 31 + this.height) * 31;
        // Unboxing requires edge to be non-null here; otherwise hashCode throws
        // NullPointerException.
        final int intValue = this.edge;
        String s;
        // Codes 1 to 8 get their own names; any other code, including 0 and negatives, falls to
        // "SEAM".
        switch (intValue) {
            case 8: {
                s = "FILLET_BOTTOM_RIGHT";
                break;
            }
            case 7: {
                s = "FILLET_BOTTOM_LEFT";
                break;
            }
            case 6: {
                s = "FILLET_TOP_RIGHT";
                break;
            }
            case 5: {
                s = "FILLET_TOP_LEFT";
                break;
            }
            case 4: {
                s = "BOTTOM";
                break;
            }
            case 3: {
                s = "TOP";
                break;
            }
            case 2: {
                s = "END";
                break;
            }
            case 1: {
                s = "START";
                break;
            }
            default: {
                s = "SEAM";
                break;
            }
        }
        // The chosen name and the raw code are both passed to mixStringHash, and the result is
        // added to the size term.
        return n + UiHelpers.mixStringHash(s, intValue);
    }

    @Override
    public final Drawable newDrawable() {
        return new EdgeDrawable(this.edge, this.width, this.height);
    }
}
