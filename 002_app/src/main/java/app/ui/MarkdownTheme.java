/*
 * Holds every spacing, color, text style and flag used to render markdown, as a value object whose
 * equals, hashCode and toString cover all 38 fields in one fixed order. copy builds a new theme
 * from a source theme and lets a caller replace the base text style, the eleven colors, the link
 * weight, the heading list, the code block and table text styles, and the soft line break flag.
 * The span styles, dimensions, bullet glyph and line height are always carried over from the
 * source. withBaseTextStyle is the shortcut that swaps only the base text style.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MarkdownTheme {
    /**
     * Spacing and size values in dp: equals compares them with DpSpec.equalValues, toString prints
     * them with DpSpec.format, and copy always takes them from the source theme.
     */
    public float afterHeadingSpacing;
    public float beforeHeadingSpacing;
    public float betweenBlocksSpacing;
    public float betweenParagraphsSpacing;
    public float blockQuoteIndent;
    public float blockQuoteRuleWidth;
    public float codeBlockCornerRadius;
    public float codeBlockPadding;
    public float listIndent;
    public float listItemSpacing;
    public float tableCellPadding;
    public float thematicBreakHeight;
    public float thematicBreakVerticalSpacing;
    /**
     * Colors packed into long values, compared with == in equals and printed through
     * ColorSpec.format; copy can replace any of them except paragraphLineHeight.
     */
    public long baseTextColor;
    public long blockQuoteRuleColor;
    public long codeBlockBackground;
    public long codeBlockBorderColor;
    public long codeBlockButtonBackground;
    public long inlineCodeBackground;
    public long accentTextColor;
    public long mutedTextColor;
    /**
     * A text unit packed into a long rather than a color; it is printed with TextUnitSpec.format
     * and copy always takes it from the source theme.
     */
    public long paragraphLineHeight;
    public long tableBorderColor;
    public long tableHeaderBackground;
    public long thematicBreakColor;
    /**
     * Inline span styles. copy has no parameters for them, so a new theme can only carry them over
     * from the source.
     */
    public SpanStyleSpec boldStyle;
    public SpanStyleSpec inlineCodeStyle;
    public SpanStyleSpec italicStyle;
    public SpanStyleSpec productEntityStyle;
    public SpanStyleSpec strikethroughStyle;
    /**
     * Text styles for body text, code blocks and table cells; each can be passed to copy and is
     * null-checked there after the masks are applied.
     */
    public TextStyleSpec baseTextStyle;
    public TextStyleSpec codeBlockTextStyle;
    public TextStyleSpec tableBodyTextStyle;
    public TextStyleSpec tableHeaderTextStyle;
    public FontWeightSpec linkFontWeight;
    public String bulletGlyph;
    /**
     * A raw List compared through its own equals; copy requires it to be non-null.
     */
    public List headingStyles;
    /**
     * copy takes this from the source theme when bit 1 of mask2 is set.
     */
    public boolean reflowSoftLineBreaks;

    // Bits set in mask and mask2 select values that are taken over from source instead of the arguments.
    public static MarkdownTheme copy(TextStyleSpec baseTextStyle, TextStyleSpec codeBlockTextStyle,
            TextStyleSpec tableHeaderTextStyle, TextStyleSpec tableBodyTextStyle, FontWeightSpec linkFontWeight,
            MarkdownTheme source, List headingStyles, int mask, int mask2, long baseTextColor, long accentTextColor,
            long mutedTextColor, long inlineCodeBackground, long codeBlockBackground, long tableHeaderBackground,
            long tableBorderColor, long blockQuoteRuleColor, long thematicBreakColor, long codeBlockBorderColor,
            long codeBlockButtonBackground, boolean reflowSoftLineBreaks) {
        // For example, mask 0x6 keeps the caller's baseTextStyle because bit 1 is clear, but takes
        // baseTextColor (bit 2) and accentTextColor (bit 4) from source.
        if ((mask & 1) != 0) {
            baseTextStyle = source.baseTextStyle;
        }
        if ((mask & 2) != 0) {
            baseTextColor = source.baseTextColor;
        }
        if ((mask & 4) != 0) {
            accentTextColor = source.accentTextColor;
        }
        if ((mask & 8) != 0) {
            mutedTextColor = source.mutedTextColor;
        }
        if ((mask & 0x10) != 0) {
            inlineCodeBackground = source.inlineCodeBackground;
        }
        if ((mask & 0x20) != 0) {
            codeBlockBackground = source.codeBlockBackground;
        }
        if ((mask & 0x40) != 0) {
            tableHeaderBackground = source.tableHeaderBackground;
        }
        if ((mask & 0x80) != 0) {
            tableBorderColor = source.tableBorderColor;
        }
        if ((mask & 0x100) != 0) {
            blockQuoteRuleColor = source.blockQuoteRuleColor;
        }
        if ((mask & 0x200) != 0) {
            thematicBreakColor = source.thematicBreakColor;
        }
        if ((mask & 0x400) != 0) {
            linkFontWeight = source.linkFontWeight;
        }
        // No parameters exist for these five span styles, so they always come from source whatever
        // the masks hold.
        SpanStyleSpec boldStyle = source.boldStyle;
        SpanStyleSpec italicStyle = source.italicStyle;
        SpanStyleSpec strikethroughStyle = source.strikethroughStyle;
        SpanStyleSpec inlineCodeStyle = source.inlineCodeStyle;
        SpanStyleSpec productEntityStyle = source.productEntityStyle;
        // The bits between 0x800 and 0x8000 are never tested, so setting them has no effect on the
        // result.
        if ((mask & 0x10000) != 0) {
            headingStyles = source.headingStyles;
        }
        // Like the span styles, every float dimension, the bullet glyph and the line height below
        // are copied from source with no mask bit.
        float blockQuoteRuleWidth = source.blockQuoteRuleWidth;
        float blockQuoteIndent = source.blockQuoteIndent;
        if ((mask & 0x80000) != 0) {
            codeBlockTextStyle = source.codeBlockTextStyle;
        }
        float codeBlockPadding = source.codeBlockPadding;
        float codeBlockCornerRadius = source.codeBlockCornerRadius;
        // Bits 0x400000 and 0x800000 select the two code block colors; bits 0x20000, 0x40000,
        // 0x100000 and 0x200000 are not read.
        if ((mask & 0x400000) != 0) {
            codeBlockBorderColor = source.codeBlockBorderColor;
        }
        if ((mask & 0x800000) != 0) {
            codeBlockButtonBackground = source.codeBlockButtonBackground;
        }
        float listItemSpacing = source.listItemSpacing;
        float listIndent = source.listIndent;
        String bulletGlyph = source.bulletGlyph;
        float betweenBlocksSpacing = source.betweenBlocksSpacing;
        float beforeHeadingSpacing = source.beforeHeadingSpacing;
        float afterHeadingSpacing = source.afterHeadingSpacing;
        float betweenParagraphsSpacing = source.betweenParagraphsSpacing;
        long paragraphLineHeight = source.paragraphLineHeight;
        // mask2 is tested only at bits 1, 4 and 8.
        if ((mask2 & 1) != 0) {
            reflowSoftLineBreaks = source.reflowSoftLineBreaks;
        }
        float tableCellPadding = source.tableCellPadding;
        if ((mask2 & 4) != 0) {
            tableHeaderTextStyle = source.tableHeaderTextStyle;
        }
        if ((mask2 & 8) != 0) {
            tableBodyTextStyle = source.tableBodyTextStyle;
        }
        float thematicBreakHeight = source.thematicBreakHeight;
        float thematicBreakVerticalSpacing = source.thematicBreakVerticalSpacing;
        // These checks run after the masks are resolved, so a null argument passes whenever its
        // mask bit replaces it with a non-null value from source.
        KotlinChecks.checkParameterNotNull(baseTextStyle);
        KotlinChecks.checkNotNullValue(boldStyle);
        CombineHelpers.checkAllNotNull(italicStyle, strikethroughStyle, inlineCodeStyle, productEntityStyle, headingStyles);
        KotlinChecks.checkNotNullAt(codeBlockTextStyle, 19);
        KotlinChecks.checkNotNullAt(bulletGlyph, 26);
        KotlinChecks.checkNotNullAt(tableHeaderTextStyle, 34);
        KotlinChecks.checkNotNullAt(tableBodyTextStyle, 35);
        // Each field is assigned a reference from the resolved locals, so the new theme shares its
        // style objects and heading list with source and the arguments.
        MarkdownTheme theme = new MarkdownTheme();
        theme.baseTextStyle = baseTextStyle;
        theme.baseTextColor = baseTextColor;
        theme.accentTextColor = accentTextColor;
        theme.mutedTextColor = mutedTextColor;
        theme.inlineCodeBackground = inlineCodeBackground;
        theme.codeBlockBackground = codeBlockBackground;
        theme.tableHeaderBackground = tableHeaderBackground;
        theme.tableBorderColor = tableBorderColor;
        theme.blockQuoteRuleColor = blockQuoteRuleColor;
        theme.thematicBreakColor = thematicBreakColor;
        theme.linkFontWeight = linkFontWeight;
        theme.boldStyle = boldStyle;
        theme.italicStyle = italicStyle;
        theme.strikethroughStyle = strikethroughStyle;
        theme.inlineCodeStyle = inlineCodeStyle;
        theme.productEntityStyle = productEntityStyle;
        theme.headingStyles = headingStyles;
        theme.blockQuoteRuleWidth = blockQuoteRuleWidth;
        theme.blockQuoteIndent = blockQuoteIndent;
        theme.codeBlockTextStyle = codeBlockTextStyle;
        theme.codeBlockPadding = codeBlockPadding;
        theme.codeBlockCornerRadius = codeBlockCornerRadius;
        theme.codeBlockBorderColor = codeBlockBorderColor;
        theme.codeBlockButtonBackground = codeBlockButtonBackground;
        theme.listItemSpacing = listItemSpacing;
        theme.listIndent = listIndent;
        theme.bulletGlyph = bulletGlyph;
        theme.betweenBlocksSpacing = betweenBlocksSpacing;
        theme.beforeHeadingSpacing = beforeHeadingSpacing;
        theme.afterHeadingSpacing = afterHeadingSpacing;
        theme.betweenParagraphsSpacing = betweenParagraphsSpacing;
        theme.paragraphLineHeight = paragraphLineHeight;
        theme.reflowSoftLineBreaks = reflowSoftLineBreaks;
        theme.tableCellPadding = tableCellPadding;
        theme.tableHeaderTextStyle = tableHeaderTextStyle;
        theme.tableBodyTextStyle = tableBodyTextStyle;
        theme.thematicBreakHeight = thematicBreakHeight;
        theme.thematicBreakVerticalSpacing = thematicBreakVerticalSpacing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return theme;
    }

    /**
     * Worked mask: -2 has every bit set except bit 0, so all tested bits of mask are set and every
     * value except baseTextStyle comes from source. 63 is binary 111111, which sets bits 1, 4 and
     * 8 of mask2 and pulls in reflowSoftLineBreaks and both table text styles. All the null and
     * zero arguments are therefore overwritten, and the result matches source in every field
     * except baseTextStyle.
     */
    public static MarkdownTheme withBaseTextStyle(TextStyleSpec baseTextStyle, MarkdownTheme source) {
        return copy(baseTextStyle, null, null, null, null, source, null, -2, 63, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, false);
    }

    /**
     * A reference to the same object returns true at once. Otherwise the argument must be a
     * MarkdownTheme whose 38 fields all match, checked in field order and stopping at the first
     * mismatch. Objects are compared with KotlinChecks.areEqual, dp floats with DpSpec.equalValues
     * and packed longs with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkdownTheme) {
                MarkdownTheme markdownTheme = (MarkdownTheme) obj;
                if (KotlinChecks.areEqual(this.baseTextStyle, markdownTheme.baseTextStyle)) {
                    long color = this.baseTextColor;
                    long otherColor = markdownTheme.baseTextColor;
                    ColorSpecCompanion companion = ColorSpec.COMPANION;
                    if (color == otherColor && this.accentTextColor == markdownTheme.accentTextColor
                            && this.mutedTextColor == markdownTheme.mutedTextColor
                            && this.inlineCodeBackground == markdownTheme.inlineCodeBackground
                            && this.codeBlockBackground == markdownTheme.codeBlockBackground
                            && this.tableHeaderBackground == markdownTheme.tableHeaderBackground
                            && this.tableBorderColor == markdownTheme.tableBorderColor
                            && this.blockQuoteRuleColor == markdownTheme.blockQuoteRuleColor
                            && this.thematicBreakColor == markdownTheme.thematicBreakColor
                            && KotlinChecks.areEqual(this.linkFontWeight, markdownTheme.linkFontWeight)
                            && KotlinChecks.areEqual(this.boldStyle, markdownTheme.boldStyle)
                            && KotlinChecks.areEqual(this.italicStyle, markdownTheme.italicStyle)
                            && KotlinChecks.areEqual(this.strikethroughStyle, markdownTheme.strikethroughStyle)
                            && KotlinChecks.areEqual(this.inlineCodeStyle, markdownTheme.inlineCodeStyle)
                            && KotlinChecks.areEqual(this.productEntityStyle, markdownTheme.productEntityStyle)
                            && KotlinChecks.areEqual(this.headingStyles, markdownTheme.headingStyles)
                            && DpSpec.equalValues(this.blockQuoteRuleWidth, markdownTheme.blockQuoteRuleWidth)
                            && DpSpec.equalValues(this.blockQuoteIndent, markdownTheme.blockQuoteIndent)
                            && KotlinChecks.areEqual(this.codeBlockTextStyle, markdownTheme.codeBlockTextStyle)
                            && DpSpec.equalValues(this.codeBlockPadding, markdownTheme.codeBlockPadding)
                            && DpSpec.equalValues(this.codeBlockCornerRadius, markdownTheme.codeBlockCornerRadius)
                            && this.codeBlockBorderColor == markdownTheme.codeBlockBorderColor
                            && this.codeBlockButtonBackground == markdownTheme.codeBlockButtonBackground
                            && DpSpec.equalValues(this.listItemSpacing, markdownTheme.listItemSpacing)
                            && DpSpec.equalValues(this.listIndent, markdownTheme.listIndent)
                            && KotlinChecks.areEqual(this.bulletGlyph, markdownTheme.bulletGlyph)
                            && DpSpec.equalValues(this.betweenBlocksSpacing, markdownTheme.betweenBlocksSpacing)
                            && DpSpec.equalValues(this.beforeHeadingSpacing, markdownTheme.beforeHeadingSpacing)
                            && DpSpec.equalValues(this.afterHeadingSpacing, markdownTheme.afterHeadingSpacing)
                            && DpSpec.equalValues(this.betweenParagraphsSpacing, markdownTheme.betweenParagraphsSpacing)) {
                        // The line height and the remaining fields form a second condition; every
                        // one of them must also match before true is returned.
                        long lineHeight = this.paragraphLineHeight;
                        long otherLineHeight = markdownTheme.paragraphLineHeight;
                        long defaultUnit = TextUnitSpec.DEFAULT_VALUE;
                        if (lineHeight == otherLineHeight
                                && this.reflowSoftLineBreaks == markdownTheme.reflowSoftLineBreaks
                                && DpSpec.equalValues(this.tableCellPadding, markdownTheme.tableCellPadding)
                                && KotlinChecks.areEqual(this.tableHeaderTextStyle, markdownTheme.tableHeaderTextStyle)
                                && KotlinChecks.areEqual(this.tableBodyTextStyle, markdownTheme.tableBodyTextStyle)
                                && DpSpec.equalValues(this.thematicBreakHeight, markdownTheme.thematicBreakHeight)
                                && DpSpec.equalValues(this.thematicBreakVerticalSpacing,
                                        markdownTheme.thematicBreakVerticalSpacing)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds each field compared by equals into the hash, in the same order. A field added to one
     * of the two methods must also be added to the other, so that equal themes keep hashing alike.
     */
    @Override
    public final int hashCode() {
        int hash = CoreHelpers.hashOf(this.baseTextStyle);
        long color = this.baseTextColor;
        ColorSpecCompanion companion = ColorSpec.COMPANION;
        hash = FormatHelpers.combineLongHash(color, hash);
        hash = FormatHelpers.combineLongHash(this.accentTextColor, hash);
        hash = FormatHelpers.combineLongHash(this.mutedTextColor, hash);
        hash = FormatHelpers.combineLongHash(this.inlineCodeBackground, hash);
        hash = FormatHelpers.combineLongHash(this.codeBlockBackground, hash);
        hash = FormatHelpers.combineLongHash(this.tableHeaderBackground, hash);
        hash = FormatHelpers.combineLongHash(this.tableBorderColor, hash);
        hash = FormatHelpers.combineLongHash(this.blockQuoteRuleColor, hash);
        // linkFontWeight enters through ValueHelpers.hashOrZero and is added before the
        // multiplication by 31, rather than through a combine helper like the fields around it.
        hash = (FormatHelpers.combineLongHash(this.thematicBreakColor, hash)
                + ValueHelpers.hashOrZero(this.linkFontWeight)) * 31;
        hash = CoreHelpers.combineHash(this.boldStyle, hash);
        hash = CoreHelpers.combineHash(this.italicStyle, hash);
        hash = CoreHelpers.combineHash(this.strikethroughStyle, hash);
        hash = CoreHelpers.combineHash(this.inlineCodeStyle, hash);
        hash = CoreHelpers.combineHash(this.productEntityStyle, hash);
        // The nested calls are read from the inside out: headingStyles is combined first, then
        // blockQuoteRuleWidth, then blockQuoteIndent.
        hash = ValueHelpers.combineFloatHash(ValueHelpers.combineFloatHash(
                CoreHelpers.combineHash(this.headingStyles, hash), this.blockQuoteRuleWidth), this.blockQuoteIndent);
        hash = ValueHelpers.combineFloatHash(ValueHelpers.combineFloatHash(
                CoreHelpers.combineHash(this.codeBlockTextStyle, hash), this.codeBlockPadding),
                this.codeBlockCornerRadius);
        hash = FormatHelpers.combineLongHash(this.codeBlockBorderColor, hash);
        hash = ValueHelpers.combineFloatHash(ValueHelpers.combineFloatHash(
                FormatHelpers.combineLongHash(this.codeBlockButtonBackground, hash), this.listItemSpacing),
                this.listIndent);
        // The innermost call folds in bulletGlyph, and the four paragraph and heading spacings are
        // folded in after it.
        hash = ValueHelpers.combineFloatHash(ValueHelpers.combineFloatHash(ValueHelpers.combineFloatHash(
                ValueHelpers.combineFloatHash(ValueHelpers.combineStringHash(this.bulletGlyph, hash),
                        this.betweenBlocksSpacing), this.beforeHeadingSpacing), this.afterHeadingSpacing),
                this.betweenParagraphsSpacing);
        long lineHeight = this.paragraphLineHeight;
        long defaultUnit = TextUnitSpec.DEFAULT_VALUE;
        hash = FormatHelpers.combineLongHash(lineHeight, hash);
        hash = ValueHelpers.combineFloatHash(ValueHelpers.combineBooleanHash(this.reflowSoftLineBreaks, hash),
                this.tableCellPadding);
        hash = CoreHelpers.combineHash(this.tableHeaderTextStyle, hash);
        // The last two floats are folded in before CombineHelpers.finishFloatHash produces the
        // returned value.
        return CombineHelpers.finishFloatHash(ValueHelpers.combineFloatHash(
                CoreHelpers.combineHash(this.tableBodyTextStyle, hash), this.thematicBreakHeight),
                this.thematicBreakVerticalSpacing);
    }

    /**
     * Writes "HatchMarkdownTheme(" followed by name=value pairs in field order. Colors are
     * formatted with ColorSpec.format, dp values with DpSpec.format and the line height with
     * TextUnitSpec.format; objects, the glyph and the flag are appended as they are.
     */
    @Override
    public final String toString() {
        // The next append starts with a comma, so the builder from startBuilder is expected to
        // hold the baseTextStyle pair already.
        StringBuilder sb = CoreHelpers.startBuilder(this.baseTextStyle, "HatchMarkdownTheme(baseTextStyle=");
        sb.append(", baseTextColor=");
        sb.append(ColorSpec.format(this.baseTextColor));
        sb.append(StringTable.get(100));
        sb.append(ColorSpec.format(this.accentTextColor));
        sb.append(", mutedTextColor=");
        sb.append(ColorSpec.format(this.mutedTextColor));
        sb.append(", inlineCodeBackground=");
        sb.append(ColorSpec.format(this.inlineCodeBackground));
        sb.append(", codeBlockBackground=");
        sb.append(ColorSpec.format(this.codeBlockBackground));
        sb.append(", tableHeaderBackground=");
        sb.append(ColorSpec.format(this.tableHeaderBackground));
        sb.append(", tableBorderColor=");
        sb.append(ColorSpec.format(this.tableBorderColor));
        sb.append(", blockQuoteRuleColor=");
        sb.append(ColorSpec.format(this.blockQuoteRuleColor));
        sb.append(", thematicBreakColor=");
        sb.append(ColorSpec.format(this.thematicBreakColor));
        sb.append(", linkFontWeight=");
        sb.append(this.linkFontWeight);
        sb.append(", boldStyle=");
        sb.append(this.boldStyle);
        sb.append(", italicStyle=");
        sb.append(this.italicStyle);
        sb.append(", strikethroughStyle=");
        sb.append(this.strikethroughStyle);
        sb.append(", inlineCodeStyle=");
        sb.append(this.inlineCodeStyle);
        sb.append(", productEntityStyle=");
        sb.append(this.productEntityStyle);
        sb.append(", headingStyles=");
        sb.append(this.headingStyles);
        sb.append(", blockQuoteRuleWidth=");
        sb.append(DpSpec.format(this.blockQuoteRuleWidth));
        sb.append(", blockQuoteIndent=");
        sb.append(DpSpec.format(this.blockQuoteIndent));
        sb.append(", codeBlockTextStyle=");
        sb.append(this.codeBlockTextStyle);
        sb.append(", codeBlockPadding=");
        sb.append(DpSpec.format(this.codeBlockPadding));
        sb.append(", codeBlockCornerRadius=");
        sb.append(DpSpec.format(this.codeBlockCornerRadius));
        sb.append(", codeBlockBorderColor=");
        sb.append(ColorSpec.format(this.codeBlockBorderColor));
        sb.append(", codeBlockButtonBackground=");
        sb.append(ColorSpec.format(this.codeBlockButtonBackground));
        sb.append(", listItemSpacing=");
        sb.append(DpSpec.format(this.listItemSpacing));
        sb.append(", listIndent=");
        sb.append(DpSpec.format(this.listIndent));
        sb.append(", bulletGlyph=");
        sb.append(this.bulletGlyph);
        sb.append(", betweenBlocksSpacing=");
        sb.append(DpSpec.format(this.betweenBlocksSpacing));
        sb.append(", beforeHeadingSpacing=");
        sb.append(DpSpec.format(this.beforeHeadingSpacing));
        sb.append(", afterHeadingSpacing=");
        sb.append(DpSpec.format(this.afterHeadingSpacing));
        sb.append(", betweenParagraphsSpacing=");
        sb.append(DpSpec.format(this.betweenParagraphsSpacing));
        sb.append(", paragraphLineHeight=");
        sb.append(TextUnitSpec.format(this.paragraphLineHeight));
        sb.append(", reflowSoftLineBreaks=");
        sb.append(this.reflowSoftLineBreaks);
        sb.append(", tableCellPadding=");
        sb.append(DpSpec.format(this.tableCellPadding));
        sb.append(", tableHeaderTextStyle=");
        sb.append(this.tableHeaderTextStyle);
        sb.append(", tableBodyTextStyle=");
        sb.append(this.tableBodyTextStyle);
        sb.append(", thematicBreakHeight=");
        sb.append(DpSpec.format(this.thematicBreakHeight));
        // The final label and value are handed to finishToString together with the builder, and
        // its result is the returned string.
        return FormatHelpers.finishToString(", thematicBreakVerticalSpacing=",
                DpSpec.format(this.thematicBreakVerticalSpacing), sb);
    }
}
