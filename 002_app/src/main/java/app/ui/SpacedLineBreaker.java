/*
 * Splits a size into repeated entries equal to the spacing converted to pixels, or keeps the size
 * whole when it is too small to split.
 */
package app.ui;

import java.util.ArrayList;

public final class SpacedLineBreaker implements LineBreaker {
    public float spacing;

    @Override
    public final ArrayList computeLineSizes(Density density, int i, int i2) {
        int roundToPx = density.roundToPx(this.spacing);
        int i3 = roundToPx + i2;
        int i4 = i2 + i;
        // Example with spacing 10 px, i 100 and i2 20: this gives 30 and 120, so 120 / 30 = 4
        // entries of 10. With spacing 100 px, 120 is not above 120, so the list holds only 100.
        if (i3 >= i4) {
            ArrayList newArrayList = ImageUrlFactory.newArrayList(1);
            ComposeUtils.addItem(newArrayList, i);
            return newArrayList;
        }
        int i5 = i4 / i3;
        ArrayList newArrayList2 = ImageUrlFactory.newArrayList(i5);
        for (int i6 = 0; i6 < i5; i6++) {
            ComposeUtils.addItem(newArrayList2, roundToPx);
        }
        return newArrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SpacedLineBreaker) && ComposeFloatHolder.floatEquals(this.spacing, ((SpacedLineBreaker) obj).spacing);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.spacing);
    }
}
