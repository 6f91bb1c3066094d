/*
 * Arranges items with one fixed spacing. If the item sizes plus the gaps fit inside the available
 * space, the leading arrangement places them. Otherwise the spaced fallback places them; it is
 * built once, in the static block, from the same spacing token.
 */
package app.ui;

public final class SpacedArrangement implements ButtonColors {
    public static final SpacedArrangement INSTANCE = new SpacedArrangement(0);
    public static final ColorScheme7 fallbackArrangement;
    public static final float spacing;

    public SpacedArrangement() {
    }

    static {
        float dp = SpacingTokens.spacingDp;
        fallbackArrangement = AlignmentHelper.createSizing(dp);
        spacing = dp;
    }

    @Override
    public final void arrange(Density density, LayoutDirection layoutDirection, int[] iArr, int[] output, int i) {
        CollectionUtils4.checkArgument(density, iArr, layoutDirection);
        Preconditions.requireNonNullDest(output);
        Preconditions.requireNonNull(iArr);
        int length = iArr.length;
        int sum = 0;
        for (int i2 = 0; i2 < length; i2++) {
            sum += iArr[i2];
        }
        // There is one gap between each pair of neighbors. For example, sizes 10, 20 and 30 with
        // an 8 px gap need 60 + 16 = 76. A total of 100 therefore uses the leading arrangement,
        // while exactly 76 does not.
        int roundToPx = density.roundToPx(SpacingTokens.spacingDp) * (length - 1);
        // Use the leading arrangement when the items plus spacing fit, else the spaced one
        (sum + roundToPx < i ? AlignmentHelper.leadingArrangement : fallbackArrangement).arrange(density, layoutDirection, iArr, output, i);
    }

    @Override
    public final float getSpacing() {
        return spacing;
    }

    public SpacedArrangement(int i) {
    }
}
