/*
 * Holds the colors and text styles for a map carousel tile. The constructor fills in defaults
 * according to the bits set in a mask, then checks the two styles. equals, hashCode and toString
 * use the four stored colors and two stored styles, mixed with many terms built only from literal
 * constants that read neither instance. The no-argument constructor asks for every default.
 */
package app.ui;

public final class MapCarouselStyle {
    /**
     * Colors are packed longs, compared with == in equals and printed through ColorValue3.
     */
    public final long imagePlaceholderColor;
    public final long imagePlaceholderIconColor;
    public final long selectedBorderColor;
    public final long tileBackgroundColor;
    public final TextStyle3 titleStyle;
    public final TextStyle3 descriptionStyle;

    /**
     * Parameters and mask bits map as follows: l (tile background) uses 0x40, the first style
     * (title) uses 0x80, the second style (description) uses 0x100, l2 (image placeholder) uses
     * 0x20000, l3 (placeholder icon) uses 0x40000 and l4 (selected border) uses 0x80000. Example:
     * n = 0x80 with explicit colors keeps those colors and builds only a default title style.
     */
    public MapCarouselStyle(TextStyle3 textStyle3, TextStyle3 textStyle32, int n, long l, long l2, long l3, long l4) {
        // Bits set in n replace the matching arguments with default values.
        if ((n & 0x40) != 0) {
            l = Colors.shiftToHighBits(4294967295L);
        }
        if ((n & 0x80) != 0) {
            // The default title style combines the title default, a fixed color and the size
            // TextSizes returns, so it follows whatever size that helper gives.
            long titleSize = TextSizes.titleSize();
            textStyle3 = ChampionModifierHelper.makeTextStyle(TextStyle4.titleStyleDefault, 4280036147L, titleSize);
        }
        if ((n & 0x100) != 0) {
            long descriptionSize = TextSizes.descriptionSize();
            textStyle32 = ChampionModifierHelper.makeTextStyle(TextStyle4.descriptionStyleDefault, 4282800745L, descriptionSize);
        }
        // A clear bit keeps the caller's value exactly as given, including 0L.
        long l5 = (n & 0x20000) != 0 ? Colors.shiftToHighBits(4292927712L) : l2;
        long l6 = (n & 0x40000) != 0 ? Colors.shiftToHighBits(4287137928L) : l3;
        long l7 = (n & 0x80000) != 0 ? Colors.shiftToHighBits(4278215889L) : l4;
        // The checks run after the defaults are applied. A null style passed with its bit set is
        // replaced before checking, while a null passed with its bit clear reaches the check
        // unchanged.
        Preconditions.checkTitleStyle(textStyle3);
        Preconditions.checkDescriptionStyle(textStyle32);
        this.tileBackgroundColor = l;
        this.titleStyle = textStyle3;
        this.descriptionStyle = textStyle32;
        this.imagePlaceholderColor = l5;
        this.imagePlaceholderIconColor = l6;
        this.selectedBorderColor = l7;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true without comparing any field.
        if (this != object) {
            if (object instanceof MapCarouselStyle) {
                MapCarouselStyle other = (MapCarouselStyle)object;
                // This first test reads only literals and neither instance.
                if (Float.compare(0.7f, 0.7f) == 0 && FloatCompare.floatEquals(Float.NaN, Float.NaN) && FloatCompare.floatEquals(80.0f, 80.0f) && FloatCompare.sixteenDpEquals() && FloatCompare.defaultLineHeightEquals() && FloatCompare.floatEquals(2.0f, 2.0f)) {
                    // The instance-dependent part compares the four colors with == and the two
                    // styles with their own equals. The literal terms mixed in between read
                    // neither object.
                    if (this.tileBackgroundColor == other.tileBackgroundColor && this.titleStyle.equals(other.titleStyle) && this.descriptionStyle.equals(other.descriptionStyle) && FloatCompare.zeroDpEquals() && FloatCompare.floatEquals(88.0f, 88.0f) && FloatCompare.floatEquals(4.0f, 4.0f) && FloatCompare.floatEquals(56.0f, 56.0f) && this.imagePlaceholderColor == other.imagePlaceholderColor && this.imagePlaceholderIconColor == other.imagePlaceholderIconColor && this.selectedBorderColor == other.selectedBorderColor) {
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
        // The seed is built from literals only, so every instance starts from the same value
        // before its fields are mixed in.
        int n = ChampionModifierHelper.combineHashes(MathFraction.computeHashCode(AutoUnboxer3.hashFloat(0.7f), Float.NaN), Float.floatToIntBits(80.0f));
        int n2 = Float.floatToIntBits(12.0f);
        int n3 = Float.floatToIntBits(2.0f);
        // Fields are chained in this order: tile background, title style, description style, then
        // more literal terms, then the placeholder, icon and border colors. Each helper takes the
        // running hash, so reordering these calls changes every result.
        int n4 = ObjectHelpers.hashLong(this.tileBackgroundColor, ((n + n2) * 31 + n3) * 31);
        n4 = CollectionUtils4.hashObject(this.titleStyle, n4);
        n4 = CollectionUtils4.hashObject(this.descriptionStyle, n4);
        int n5 = Float.floatToIntBits(8.0f);
        n4 = (((MathFraction.computeHashCode(MathFraction.computeHashCode((MathFraction.computeHashCode((n4 + n5) * 31, 88.0f) + n2) * 31, 4.0f), 56.0f) + n5) * 31 + n2) * 31 + n3) * 31;
        n4 = ObjectHelpers.hashLong(this.imagePlaceholderColor, n4);
        n4 = ObjectHelpers.hashLong(this.imagePlaceholderIconColor, n4);
        // The final literal term is added after the border color rather than multiplied in.
        return ObjectHelpers.hashLong(this.selectedBorderColor, n4) + n3;
    }

    @Override
    public final String toString() {
        // Most printed values are literals formatted up front; only the four colors and two styles
        // come from the instance.
        String string2 = FloatCompare.formatFloat(Float.NaN);
        String string3 = FloatCompare.formatFloat(80.0f);
        String string4 = FloatCompare.formatFloat(16.0f);
        String string5 = SharedHelpers.defaultLineHeight();
        String string6 = FloatCompare.formatFloat(2.0f);
        String string7 = ColorValue3.toStringImpl(this.tileBackgroundColor);
        TextStyle3 textStyle3 = this.titleStyle;
        TextStyle3 textStyle32 = this.descriptionStyle;
        String string8 = FloatCompare.zeroDpString();
        String string9 = FloatCompare.formatFloat(88.0f);
        String string10 = SharedHelpers.defaultLineHeight();
        String string11 = FloatCompare.formatFloat(4.0f);
        String string12 = FloatCompare.formatFloat(56.0f);
        String string13 = FloatCompare.zeroDpString();
        String string14 = SharedHelpers.defaultLineHeight();
        String string15 = FloatCompare.formatFloat(2.0f);
        String string16 = ColorValue3.toStringImpl(this.imagePlaceholderColor);
        String string17 = ColorValue3.toStringImpl(this.imagePlaceholderIconColor);
        String string18 = ColorValue3.toStringImpl(this.selectedBorderColor);
        String string19 = FloatCompare.formatFloat(2.0f);
        StringBuilder stringBuilder = ImageUrlFactory.newStringBuilder("MapCarouselStyle(tileWidthFraction=");
        stringBuilder.append(0.7f);
        stringBuilder.append(", edgePadding=");
        stringBuilder.append(string2);
        stringBuilder.append(", tileHeight=");
        stringBuilder.append(string3);
        stringBuilder.append(", tileCornerRadius=");
        stringBuilder.append(string4);
        stringBuilder.append(", tilePadding=");
        stringBuilder.append(string5);
        stringBuilder.append(", tileElevation=");
        stringBuilder.append(string6);
        stringBuilder.append(", tileBackgroundColor=");
        stringBuilder.append(string7);
        stringBuilder.append(", titleStyle=");
        stringBuilder.append(textStyle3);
        stringBuilder.append(", descriptionStyle=");
        stringBuilder.append(textStyle32);
        // The label before string8 comes from a string lookup instead of a literal.
        stringBuilder.append(StringUtils2.lookupString(88));
        stringBuilder.append(string8);
        stringBuilder.append(", sectionHeight=");
        stringBuilder.append(string9);
        stringBuilder.append(", bottomPadding=");
        stringBuilder.append(string10);
        stringBuilder.append(", shadowPadding=");
        stringBuilder.append(string11);
        stringBuilder.append(", imageSize=");
        stringBuilder.append(string12);
        stringBuilder.append(", imageCornerRadius=");
        stringBuilder.append(string13);
        stringBuilder.append(", imageTextSpacing=");
        stringBuilder.append(string14);
        stringBuilder.append(", titleDescriptionSpacing=");
        stringBuilder.append(string15);
        stringBuilder.append(", imagePlaceholderColor=");
        stringBuilder.append(string16);
        stringBuilder.append(", imagePlaceholderIconColor=");
        stringBuilder.append(string17);
        stringBuilder.append(", selectedBorderColor=");
        stringBuilder.append(string18);
        // The helper appends the closing label and string19 and returns the finished text.
        return ObjectHelpers.finishToString(", selectedBorderWidth=", string19, stringBuilder);
    }

    /**
     * Mask 2097151 is 0x1FFFFF, which sets every bit the constructor tests. All six values
     * therefore take their defaults, and the null styles and zero colors passed here are never
     * used.
     */
    public MapCarouselStyle() {
        this(null, null, 2097151, 0L, 0L, 0L, 0L);
    }
}
