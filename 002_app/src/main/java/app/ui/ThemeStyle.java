/*
 * Holds five text styles, three dimension floats, alpha, scale and a shadow colour for a themed
 * component. These are resolved from constructor arguments through an int bit mask that swaps each
 * masked argument for a default. The no-argument constructor passes 131071, which is bits 0 to 16
 * all set, so every masked field defaults. Some defaults depend on others: foreground derives from
 * background and overlay from border. equals and hashCode cover every field and also fold in fixed
 * float constants that are the same for each instance.
 */
package app.ui;

/**
 * Text styles and sizes used by a themed UI component.
 */
public final class ThemeStyle {
    public final TextStyle5 background;
    public final TextStyle5 foreground;
    public final TextStyle5 border;
    public final TextStyle5 overlay;
    public final TextStyle5 shadow;

    public final float cornerRadius;
    public final float elevation;
    public final float strokeWidth;

    public final float alpha;
    public final float scale;

    public final long shadowColor;

    public ThemeStyle() {
        this(null, null, null, null, null, 0f, 0f, 0f, 0f, 0f, 131071, 0L);
    }

    public ThemeStyle(
            TextStyle5 background,
            TextStyle5 foreground,
            TextStyle5 border,
            TextStyle5 overlay,
            TextStyle5 shadow,
            float strokeWidth,
            float cornerRadius,
            float elevation,
            float alpha,
            float scale,
            int color,
            long shadowColorArg
    ) {
        // The parameter named color is the mask. For example, mask 0x80 alone sets cornerRadius to
        // 12 and keeps every other argument as given.
        int set = color;

        // Each set bit in the mask replaces the matching argument with its default.
        TextStyle5 bg = (set & 0x01) != 0 ? TextStyleDefaults.baseStyle() : background;
        // Built from bg after bg is resolved, so with bits 0x01 and 0x02 both set, foreground is
        // the base style with the emphasis weight.
        TextStyle5 fg = (set & 0x02) != 0 ? TextStyle5.withWeight(bg, TextWeight.emphasisStyleDefault) : foreground;
        TextStyle5 bd = border;
        // The border default is a full TextStyle5 built directly with heading size and line
        // height, body weight and a fixed ARGB colour. Letter spacing and background are left
        // unspecified and unset.
        if ((set & 0x04) != 0) {
            long fontSize = TextUnits.headingSize();
            long lineHeight = TextUnits.headingLineHeight();
            TextWeight weight = TextWeight.bodyStyleDefault;
            long textColor = Colors.fromArgb(1577060113L);
            TextStyle5 defaultStyle = TextStyle5.defaultStyle;
            long letterSpacing = TextUnitConstants.unspecified;
            long backgroundColor = ColorConstants.unsetColor;
            bd = new TextStyle5(null, null, null, weight, null, null, 0, 0, textColor, fontSize, letterSpacing, backgroundColor, lineHeight);
        }
        // Recolours bd, so overlay follows whichever border was resolved just above, whether
        // default or argument.
        TextStyle5 ov = (set & 0x08) != 0 ? TextStyle5.withColor(bd, Colors.fromArgb(4278191889L)) : overlay;
        // strokeWidth defaults to Float.NaN under bit 0x20, and elevation does the same under bit
        // 0x200.
        float sw = (set & 0x20) != 0 ? Float.NaN : strokeWidth;
        long shadowCol = (set & 0x40) != 0 ? Colors.fromArgb(2902458887L) : shadowColorArg;
        float cr = (set & 0x80) != 0 ? 12.0f : cornerRadius;
        float ev = (set & 0x200) != 0 ? Float.NaN : elevation;
        TextStyle5 sh = (set & 0x2000) != 0
                ? StyleHelpers.textStyle(TextWeight.captionStyleDefault, TextUnits.captionSize(), TextUnits.sp(22))
                : shadow;

        // alpha and scale pass the masked bit itself, which is zero or the bit value, to
        // FloatDefaults.orDefault rather than a boolean.
        float alphaV = FloatDefaults.orDefault(alpha, 0x8000 & set);
        float scaleV = FloatDefaults.orDefault(scale, set & 0x10000);

        // Runs after every default is applied, so it sees resolved values. The shadow style is
        // checked separately just below.
        HashUtils3.requireAllNonNull(bg, fg, bd, ov);
        Preconditions.checkIndex(sh, 13);

        this.background = bg;
        this.foreground = fg;
        this.border = bd;
        this.overlay = ov;
        this.strokeWidth = sw;
        this.shadowColor = shadowCol;
        this.cornerRadius = cr;
        this.elevation = ev;
        this.shadow = sh;
        this.alpha = alphaV;
        this.scale = scaleV;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeStyle)) return false;
        ThemeStyle o = (ThemeStyle) other;
        if (!(this.background.equals(o.background)
                && this.foreground.equals(o.foreground)
                && this.border.equals(o.border)
                && this.overlay.equals(o.overlay)
                && ComposeFloatHolder.equalFloats(24.0f, 24.0f)
                && ComposeFloatHolder.equalFloats(this.strokeWidth, o.strokeWidth))) {
            return false;
        }
        ColorCompanion companion = ColorConstants.companion;
        return this.shadowColor == o.shadowColor
                && ComposeFloatHolder.equalFloats(this.cornerRadius, o.cornerRadius)
                && ComposeFloatHolder.defaultPaddingMatches()
                && ComposeFloatHolder.equalFloats(this.elevation, o.elevation)
                && ComposeFloatHolder.defaultSpacingMatches()
                && ComposeFloatHolder.equalFloats(1.5f, 1.5f)
                && ComposeFloatHolder.equalFloats(6.0f, 6.0f)
                && this.shadow.equals(o.shadow)
                && ComposeFloatHolder.equalFloats(this.alpha, o.alpha)
                && ComposeFloatHolder.equalFloats(this.scale, o.scale);
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order that equals checks them. The constants 24, 8, 1.5 and
        // 6 are identical for all instances, so they shift every hash equally. eightBits is the
        // bit pattern of 8.0f and is added at two steps.
        int r = CollectionUtils4.hashOf(this.background);
        r = CollectionUtils4.combineHashes(this.foreground, r);
        r = CollectionUtils4.combineHashes(this.border, r);
        r = HashUtils3.mixFloat(HashUtils3.mixFloat(CollectionUtils4.combineHashes(this.overlay, r), 24.0f), this.strokeWidth);
        ColorCompanion companion = ColorConstants.companion;
        r = HashUtils3.mixFloat(HashUtils3.mixLong(this.shadowColor, r), this.cornerRadius);
        int eightBits = Float.floatToIntBits(8.0f);
        r = HashUtils3.mixFloat(HashUtils3.mixFloat(
                StyleHelpers.mixHash((r + eightBits) * 31, Float.floatToIntBits(this.elevation)), 1.5f), 6.0f);
        return FloatHashing.mixLast(
                HashUtils3.mixFloat((CollectionUtils4.combineHashes(this.shadow, r) + eightBits) * 31, this.alpha),
                this.scale);
    }
}
