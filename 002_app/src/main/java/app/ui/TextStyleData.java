/*
 * Immutable set of text style values compared and hashed by value. The no-argument constructor
 * supplies defaults: RenderUtils.createUniformBox(16.0f), centered alignment, the default
 * background color, no shadow, a scale of 0, UNSET for four long values and UNSET_ALT for the last
 * two.
 */
package app.ui;

public final class TextStyleData {
    public final BackgroundColor color;
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    public final long backgroundColor;
    public final EdgeInsets2 fontFamily;
    public final float lineHeightScale;
    public final AlignmentKey fontWeight;
    public final TextStyle5 shadow;
    public final long textDecoration;
    public final long baselineShift;

    public TextStyleData() {
        this(RenderUtils.createUniformBox(16.0f), AlignmentConstants.center, DefaultColor.background, null, 0.0f, ColorValue3.UNSET, ColorValue3.UNSET, ColorValue3.UNSET, ColorValue3.UNSET, ColorValue3.UNSET_ALT, ColorValue3.UNSET_ALT);
    }

    public TextStyleData(EdgeInsets2 fontFamily, AlignmentKey fontWeight, BackgroundColor backgroundColor, TextStyle5 shadow, float lineHeightScale, long color, long fontSize, long letterSpacing, long lineHeight, long textDecoration, long baselineShift) {
        // Fields are filled by argument position, not by parameter name. The BackgroundColor
        // argument becomes color, and the first four long arguments go to fontSize, letterSpacing,
        // lineHeight and backgroundColor in that order. textDecoration and baselineShift match
        // their names.
        Checks.requireNonNull(backgroundColor);
        this.color = backgroundColor;
        this.fontSize = color;
        this.letterSpacing = fontSize;
        this.lineHeight = letterSpacing;
        this.backgroundColor = lineHeight;
        this.fontFamily = fontFamily;
        this.lineHeightScale = lineHeightScale;
        this.fontWeight = fontWeight;
        this.shadow = shadow;
        this.textDecoration = textDecoration;
        this.baselineShift = baselineShift;
    }

    /**
     * The float is compared through ComposeFloatHolder.floatEquals and shadow null-safely; color,
     * fontFamily and fontWeight are compared by calling equals on this object's values, so those
     * fields must be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof TextStyleData) || !this.color.equals(((TextStyleData) obj).color) || this.fontSize != ((TextStyleData) obj).fontSize) {
            z = false;
        } else if (this.letterSpacing != ((TextStyleData) obj).letterSpacing || this.lineHeight != ((TextStyleData) obj).lineHeight || this.backgroundColor != ((TextStyleData) obj).backgroundColor || !this.fontFamily.equals(((TextStyleData) obj).fontFamily) || !ComposeFloatHolder.floatEquals(this.lineHeightScale, ((TextStyleData) obj).lineHeightScale) || !this.fontWeight.equals(((TextStyleData) obj).fontWeight) || !Checks.areEqual(this.shadow, ((TextStyleData) obj).shadow) || this.textDecoration != ((TextStyleData) obj).textDecoration || this.baselineShift != ((TextStyleData) obj).baselineShift) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. shadow's hash is added before the step to
        // textDecoration, and baselineShift comes last.
        int hash = CollectionUtils4.hashObject(this.color);
        hash = ModelHelpers.hashLongStep(this.fontSize, hash);
        hash = ModelHelpers.hashLongStep(this.letterSpacing, hash);
        hash = ModelHelpers.hashLongStep(this.lineHeight, hash);
        hash = ModelHelpers.hashLongStep(this.backgroundColor, hash);
        hash = HashUtils3.hashWithFloat(CollectionUtils4.hashObjectStep(this.fontFamily, hash), this.lineHeightScale);
        hash = (CollectionUtils4.hashObjectStep(this.fontWeight, hash) + HashUtils3.hashObject(this.shadow)) * 31;
        hash = ModelHelpers.hashLongStep(this.textDecoration, hash);
        return CoreUtils.hashLongAfter(this.baselineShift, hash);
    }
}
