/*
 * Holds the style for a side-by-side section: a vertical margin, the header text style and colors,
 * and card and CTA styles. The constructor replaces arguments with defaults according to mask
 * bits, then checks the style objects. equals, hashCode and toString combine these fields with
 * literal padding and spacing terms, and the no-argument constructor requests every default.
 */
package app.ui;

public final class SideBySideStyle {
    public final long headerLinkColor;
    public final CardStyle3 card;
    public final CtaStyle2 cta;
    public final float verticalMargin;
    public final TextStyle3 headerTextStyle;
    public final long headerTextColor;

    /**
     * Parameters and bits map as follows: f goes to verticalMargin with bit 1 (default 8.0f), the
     * first style to the header text with 0x10, l to the header text color with 0x20, l2 to the
     * header link color with 0x40, the card with 0x200 and the cta with 0x400. Example: n = 1 with
     * f = 12 gives a margin of 8, while n = 0 keeps 12.
     */
    public SideBySideStyle(TextStyle3 textStyle3, CardStyle3 cardStyle3, CtaStyle2 ctaStyle2, float f, int n, long l, long l2) {
        // Bits set in n replace the matching arguments with default values.
        float f3 = (n & 1) != 0 ? 8.0f : f;
        TextStyle3 textStyle32 = (n & 0x10) != 0 ? ChampionModifierHelper.createDefaultTextStyle() : textStyle3;
        long l4 = (n & 0x20) != 0 ? Colors.shiftToHighBits(4284835691L) : l;
        long l5 = (n & 0x40) != 0 ? Colors.shiftToHighBits(4278215889L) : l2;
        // The default card and cta are built with their own full masks, 2047 and 127, from null
        // and zero arguments.
        CardStyle3 cardStyle = (n & 0x200) != 0 ? new CardStyle3(null, 0.0f, 2047, 0L, 0L, 0L) : cardStyle3;
        CtaStyle2 ctaStyle = (n & 0x400) != 0 ? new CtaStyle2(null, 0.0f, 127, 0L, 0L) : ctaStyle2;
        // The checks see values after defaults are applied, so a null passed with its bit clear
        // reaches them unchanged.
        Preconditions.checkHeaderTextStyle(textStyle32);
        Preconditions.checkCard(cardStyle);
        Preconditions.checkCta(ctaStyle);
        this.verticalMargin = f3;
        this.headerTextStyle = textStyle32;
        this.headerTextColor = l4;
        this.headerLinkColor = l5;
        this.card = cardStyle;
        this.cta = ctaStyle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SideBySideStyle) {
                SideBySideStyle other = (SideBySideStyle)object;
                // verticalMargin is compared through FloatCompare rather than ==; every other term
                // in this test reads only literals.
                if (FloatCompare.floatEquals(this.verticalMargin, other.verticalMargin) && FloatCompare.zeroDpEquals() && FloatCompare.floatEquals(28.0f, 28.0f) && FloatCompare.floatEquals(24.0f, 24.0f) && this.headerTextStyle.equals(other.headerTextStyle)) {
                    if (this.headerTextColor == other.headerTextColor && this.headerLinkColor == other.headerLinkColor && FloatCompare.sixteenDpEquals() && FloatCompare.defaultLineHeightEquals() && this.card.equals(other.card) && this.cta.equals(other.cta)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains verticalMargin and literal terms, then the header style, both header
        // colors, more literals, the card and finally the cta. Order matters because each helper
        // takes the running value.
        int n = MathFraction.computeHashCode(MathFraction.computeHashCode(MathFraction.computeHashCode(AutoUnboxer3.hashFloat(this.verticalMargin), 8.0f), 28.0f), 24.0f);
        n = CollectionUtils4.hashObject(this.headerTextStyle, n);
        n = ObjectHelpers.hashLong(this.headerTextColor, n);
        n = MathFraction.computeHashCode(MathFraction.computeHashCode(ObjectHelpers.hashLong(this.headerLinkColor, n), 16.0f), 12.0f);
        n = CollectionUtils4.hashObject(this.card, n);
        return CollectionUtils4.addObjectHash(this.cta, n);
    }

    @Override
    public final String toString() {
        // Only verticalMargin, the header style, the two colors, the card and the cta vary between
        // instances; the paddings and spacings are printed from literals.
        StringBuilder stringBuilder = CollectionUtils4.createBuilder("SideBySideStyle(verticalMargin=", FloatCompare.formatFloat((float)this.verticalMargin));
        stringBuilder.append(", headerTopPadding=");
        stringBuilder.append(FloatCompare.zeroDpString());
        stringBuilder.append(", headerHorizontalPadding=");
        stringBuilder.append(FloatCompare.formatFloat((float)28.0f));
        stringBuilder.append(", headerBottomPadding=");
        stringBuilder.append(FloatCompare.formatFloat((float)24.0f));
        stringBuilder.append(", headerTextStyle=");
        stringBuilder.append(this.headerTextStyle);
        stringBuilder.append(", headerTextColor=");
        stringBuilder.append(ColorValue3.toStringImpl(this.headerTextColor));
        stringBuilder.append(", headerLinkColor=");
        stringBuilder.append(ColorValue3.toStringImpl(this.headerLinkColor));
        stringBuilder.append(", rowEdgePadding=");
        stringBuilder.append(FloatCompare.formatFloat((float)16.0f));
        stringBuilder.append(", rowItemSpacing=");
        stringBuilder.append(SharedHelpers.defaultLineHeight());
        stringBuilder.append(", card=");
        stringBuilder.append(this.card);
        return MathFraction.finishToString(this.cta, ", cta=", stringBuilder);
    }

    /**
     * Mask 2047 is 0x7FF, which covers every bit from 1 through 0x400, so each argument is
     * replaced by its default.
     */
    public SideBySideStyle() {
        this(null, null, null, 0.0f, 2047, 0L, 0L);
    }
}
