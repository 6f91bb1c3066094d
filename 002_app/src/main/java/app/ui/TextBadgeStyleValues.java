/*
 * Value type for a text badge's style: size, start and end padding, three optional spacings and
 * margins, alignment and a variant. equals, hashCode and toString cover all eight fields.
 */
package app.ui;

public final class TextBadgeStyleValues {
    public int textAlignment;
    public int textEndPaddingDp;
    /**
     * The baseline spacing, spacing and bottom margin are nullable Integers, unlike the int
     * paddings and size, so an absent value stays distinct from 0.
     */
    public Integer textBaselineSpacingDp;
    public Integer textBottomMarginDp;
    public Integer textSpacingDp;
    public int textSizeSp;
    public int textStartPaddingDp;
    public Omi textVariant;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextBadgeStyleValues)) {
            return false;
        }
        TextBadgeStyleValues textBadgeStyleValues = (TextBadgeStyleValues) obj;
        if (!Preconditions.areEqual(this.textBaselineSpacingDp, textBadgeStyleValues.textBaselineSpacingDp) || !Preconditions.areEqual(this.textSpacingDp, textBadgeStyleValues.textSpacingDp) || !Preconditions.areEqual(this.textVariant, textBadgeStyleValues.textVariant) || this.textSizeSp != textBadgeStyleValues.textSizeSp || this.textStartPaddingDp != textBadgeStyleValues.textStartPaddingDp || this.textEndPaddingDp != textBadgeStyleValues.textEndPaddingDp || !Preconditions.areEqual(this.textBottomMarginDp, textBadgeStyleValues.textBottomMarginDp) || this.textAlignment != textBadgeStyleValues.textAlignment) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds baseline spacing, spacing, variant, size, start padding, end padding,
        // bottom margin and alignment, in the same order equals checks them, with 31 as the
        // multiplier.
        int hashOf = ((HashUtils3.hashOf(this.textBaselineSpacingDp) * 31) + HashUtils3.hashOf(this.textSpacingDp)) * 31;
        return (((MapUtils.mixIntPair((((CollectionUtils4.combineHash(this.textVariant, hashOf) + this.textSizeSp) * 31) + this.textStartPaddingDp) * 31, this.textEndPaddingDp) * 31) + HashUtils3.hashOfOrZero(this.textBottomMarginDp)) * 31) + this.textAlignment;
    }

    @Override
    public final String toString() {
        Integer num = this.textBaselineSpacingDp;
        Integer num2 = this.textSpacingDp;
        Omi omi = this.textVariant;
        int i = this.textSizeSp;
        int i2 = this.textStartPaddingDp;
        int i3 = this.textEndPaddingDp;
        Integer num3 = this.textBottomMarginDp;
        int i4 = this.textAlignment;
        StringBuilder builder = CollectionUtils4.buildWithPrefix(num, "TextBadgeStyleValues(textBaselineSpacingDp=");
        builder.append(StringTable.getString(735));
        builder.append(num2);
        builder.append(", textVariant=");
        builder.append(omi);
        builder.append(StringTable.getString(1591));
        builder.append(i);
        builder.append(", textStartPaddingDp=");
        builder.append(i2);
        builder.append(", textEndPaddingDp=");
        builder.append(i3);
        // Top and bottom padding always print as 0, since no field backs them.
        builder.append(", textTopPaddingDp=");
        builder.append(0);
        builder.append(", textBottomPaddingDp=");
        builder.append(0);
        builder.append(StringLookup4.lookupString(21));
        builder.append(num3);
        // The alignment is appended last by formatCallWithIndex together with a table string, and
        // that call returns the finished text.
        return UiHelpers2.formatCallWithIndex(StringTable.getString(2678), builder, i4);
    }
}
