/*
 * Holds four fixed padding values, one per side, and converts each one to whole pixels through the
 * supplied Density when a layout asks for it. The left and right methods ignore their
 * LayoutDirection argument, so the left value stays on the left side in either direction.
 * Instances compare, hash and print by their four float values, so two objects built from the same
 * numbers can stand in for each other as keys.
 */
package app.ui;

public final class AbsolutePaddingValues implements BoardStyle {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Arguments map by position to left, top, right and bottom, in that order. For example, (4, 8,
     * 4, 0) gives 4 on both sides, 8 on top and nothing below.
     */
    public AbsolutePaddingValues(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final int calculateBottomPadding(Density density) {
        return density.roundToPx(this.bottom);
    }

    @Override
    public final int calculateLeftPadding(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx(this.left);
    }

    @Override
    public final int calculateRightPadding(Density density, LayoutDirection layoutDirection) {
        return density.roundToPx(this.right);
    }

    @Override
    public final int calculateTopPadding(Density density) {
        return density.roundToPx(this.top);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AbsolutePaddingValues) {
                float f = this.left;
                AbsolutePaddingValues absolutePaddingValues = (AbsolutePaddingValues) obj;
                // Each side is compared with floatEquals rather than ==, and all four sides must
                // match.
                if (ComposeFloatHolder.floatEquals(f, absolutePaddingValues.left) && ComposeFloatHolder.floatEquals(this.top, absolutePaddingValues.top) && ComposeFloatHolder.floatEquals(this.right, absolutePaddingValues.right) && ComposeFloatHolder.floatEquals(this.bottom, absolutePaddingValues.bottom)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the sides in the same left, top, right, bottom order that equals checks them.
        return UiHelpers.mixFloatBits(HashUtils3.combineFloatHash(HashUtils3.combineFloatHash(CoreUtils.hashFloat(this.left), this.top), this.right), this.bottom);
    }

    @Override
    public final String toString() {
        String floatToString = ComposeFloatHolder.floatToString(this.left);
        String floatToString2 = ComposeFloatHolder.floatToString(this.top);
        String floatToString3 = ComposeFloatHolder.floatToString(this.right);
        String floatToString4 = ComposeFloatHolder.floatToString(this.bottom);
        return StringUtils.concat(StringPool.getString(606), floatToString, ", top=", floatToString2, ", right=", floatToString3, ", bottom=", floatToString4, ")");
    }
}
