/*
 * Holds three text styles, three paddings and five long colours for a themed component, resolved
 * from constructor arguments where each set bit of an int mask swaps an argument for a built-in
 * default. The no-argument constructor passes 134217727, which is bits 0 to 26 all set, so every
 * masked field takes its default. secondaryColor has no argument and always comes from
 * ColorConstants.clearColor. equals and hashCode cover these fields and also fold in fixed float
 * constants and helper checks that are the same for every instance.
 */
package app.ui;

/**
 * Text styles, spacing and colours used by a themed component.
 */
public final class ColorScheme2 {

    public final float paddingStart;          // start padding (default 16)
    public final float paddingTop;            // top padding (default 12)
    public final float paddingEnd;            // end padding (default 20)

    public final TextStyle5 accentColor;
    public final TextStyle5 highlightColor;
    public final TextStyle5 dividerColor;

    public final long primaryColor;
    public final long secondaryColor;
    public final long surfaceColor;
    public final long outlineColor;
    public final long tertiaryColor;

    public ColorScheme2() {
        this(null, null, null, 0f, 0f, 0f, 134217727,
                0L, 0L, 0L, 0L);
    }

    public ColorScheme2(
            TextStyle5 accentColor,
            TextStyle5 highlightColor,
            TextStyle5 dividerColor,
            float paddingStart,
            float paddingTop,
            float paddingEnd,
            int color,
            long primaryColor,
            long surfaceColor,
            long outlineColor,
            long tertiaryColor
    ) {
        // The int parameter named color is the default mask, not a colour; for example, a mask of
        // 0x30 gives paddingStart 16 and paddingTop 12 while paddingEnd keeps its argument.
        int set = color;

        // Each set bit in the mask replaces the matching argument with its default.
        TextStyle5 a = (set & 0x01) != 0
                ? StyleHelpers.textStyle(TextWeight.titleStyleDefault, TextUnits.captionSize(), TextUnits.sp(22))
                : accentColor;
        TextStyle5 b = (set & 0x02) != 0
                ? StyleHelpers.textStyle(TextWeight.titleStyleDefault, TextUnits.bodySize(), TextUnits.bodyLineHeight())
                : highlightColor;
        TextStyle5 dComposite = (set & 0x04) != 0
                ? StyleHelpers.textStyle(TextWeight.bodyStyleDefault, TextUnits.bodySize(), TextUnits.bodyLineHeight())
                : dividerColor;
        // secondaryColor has no constructor argument, so every instance gets
        // ColorConstants.clearColor.
        long secondary = ColorConstants.clearColor;

        // Runs after the mask has been applied, so it sees the resolved styles rather than the raw
        // arguments.
        CollectionUtils4.requireAllNonNull(a, b, dComposite);

        this.accentColor    = a;
        this.highlightColor = b;
        this.dividerColor   = dComposite;

        this.paddingStart = (set & 0x10) != 0 ? 16.0f : paddingStart;
        this.paddingTop   = (set & 0x20) != 0 ? 12.0f : paddingTop;
        this.paddingEnd   = (set & 0x40) != 0 ? 20.0f : paddingEnd;

        // Each colour default is a 32-bit value shifted into the high half of the long; the bits
        // 0x800, 0x20000, 0x200000 and 0x400000 select the defaults for primary, surface, outline
        // and tertiary.
        this.primaryColor   = (set & 0x800)    != 0 ? 4294178037L << 32 : primaryColor;
        this.secondaryColor = secondary;

        this.surfaceColor  = (set & 0x20000)   != 0 ? 4292927712L << 32 : surfaceColor;
        this.outlineColor  = (set & 0x200000)  != 0 ? 4294967295L << 32 : outlineColor;
        this.tertiaryColor = (set & 0x400000)  != 0 ? 2902458887L << 32 : tertiaryColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorScheme2)) return false;
        ColorScheme2 o = (ColorScheme2) other;

        // Styles are compared with equals on this instance's fields, so they must be non-null. The
        // constant comparisons and helper checks do not depend on either instance.
        if (!(this.accentColor.equals(o.accentColor)
                && this.highlightColor.equals(o.highlightColor)
                && this.dividerColor.equals(o.dividerColor)
                && ComposeFloatHolder.defaultInsetMatches()
                && ComposeFloatHolder.equalFloats(this.paddingStart, o.paddingStart)
                && ComposeFloatHolder.equalFloats(this.paddingTop, o.paddingTop)
                && ComposeFloatHolder.equalFloats(this.paddingEnd, o.paddingEnd)
                && ComposeFloatHolder.equalFloats(328.0f, 328.0f)
                && ComposeFloatHolder.defaultPaddingMatches()
                && ComposeFloatHolder.equalFloats(20.0f, 20.0f)
                && ComposeFloatHolder.equalFloats(22.0f, 22.0f))) {
            return false;
        }
        ColorCompanion companion = ColorConstants.companion;
        return this.primaryColor   == o.primaryColor
                && this.secondaryColor == o.secondaryColor
                && ComposeFloatHolder.equalFloats(1.0f, 1.0f)
                && ComposeFloatHolder.equalFloats(13.0f, 13.0f)
                && ComposeFloatHolder.equalFloats(28.0f, 28.0f)
                && ComposeFloatHolder.equalFloats(10.0f, 10.0f)
                && this.surfaceColor  == o.surfaceColor
                && ComposeFloatHolder.equalFloats(14.0f, 14.0f)
                && ComposeFloatHolder.defaultSpacingMatches()
                && this.outlineColor  == o.outlineColor
                && this.tertiaryColor == o.tertiaryColor
                && ComposeFloatHolder.equalFloats(6.0f, 6.0f);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them. The fixed floats and the
        // final +5 are the same for every instance, so only field values change the result.
        int h = CollectionUtils4.hashOf(this.accentColor);
        h = CollectionUtils4.combineHashes(this.highlightColor, h);
        h = CollectionUtils4.combineHashes(this.dividerColor, h);

        // Raw IEEE bit pattern of 12.0f, added here and again after the surfaceColor step.
        int twelveBits = Float.floatToIntBits(12.0f);
        h = HashUtils3.mixFloat((h + twelveBits) * 31, this.paddingStart);
        h = HashUtils3.mixFloat(h, this.paddingTop);
        h = HashUtils3.mixFloat(h, this.paddingEnd);
        h = HashUtils3.mixFloat(h, 328.0f);
        h = HashUtils3.mixFloat(h, 8.0f);
        h = HashUtils3.mixFloat(h, 20.0f);
        h = HashUtils3.mixFloat(h, 22.0f);

        ColorCompanion companion = ColorConstants.companion;
        h = LongHashing.mix(this.primaryColor, h);
        h = LongHashing.mix(this.secondaryColor, h);
        int oneBits = Float.floatToIntBits(1.0f);
        h = HashUtils3.mixFloat((h + oneBits) * 31, 13.0f);
        h = HashUtils3.mixFloat(h, 28.0f);
        h = HashUtils3.mixFloat(h, 10.0f);
        h = (StyleHelpers.mixHash(LongHashing.mix(this.surfaceColor, h), Float.floatToIntBits(14.0f)) + twelveBits) * 31;
        h = LongHashing.mix(this.outlineColor, h);
        return HashUtils3.mixFloat(HashMath.combineBits(LongHashing.mix(this.tertiaryColor, h), oneBits), 6.0f) + 5;
    }
}
