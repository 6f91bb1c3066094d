/*
 * Holds a set of mutable style values: float sizes and gaps, colors packed into Long values, one
 * text style, and nested ButtonStyle2 and ChipStyle objects built with apply. Every property is a
 * var with a default, so a new instance starts from these values and callers may overwrite any of
 * them. equals, hashCode and toString each cover all thirteen properties, starting with
 * cornerRadius and then borderWidth rather than following declaration order.
 */
package app.ui

import X._0ZX

/**
 * hashCode reads every var, so an instance whose properties change while it is a key in a
 * hash-based collection can no longer be found under its old hash.
 */
class ProfessionalConsentStyle {
    var borderWidth: Float = 1.0f
    var cornerRadius: Float = 12.0f
    // Colors are 32-bit color values kept in the upper half of a Long
    var borderColor: Long = 520093696L shl 32
    var paddingHorizontal: Float = 12.0f
    var paddingVertical: Float = 8.0f
    var iconSize: Float = 20.0f
    var iconToLabelGap: Float = 8.0f
    var labelToActionGap: Float = 12.0f
    var labelTextStyle: TextStyle3 =
        TextStyle3(null, null, null, _0ZX.A04, null, null, 0, 0, ColorValue3.defaultTextColor, TextSizes.getSp15(), ColorPalette5.defaultTint, ColorValue3.defaultTextColor, ColorPalette5.defaultTint)
    var labelColor: Long = ColorValue3.labelColorDefault
    /**
     * This uses the same upper-half packing as borderColor: shl 32 leaves the low 32 bits zero, so
     * for example 1L shl 32 is 4294967296.
     */
    var iconPlaceholderColor: Long = 335544320L shl 32
    /**
     * ButtonStyle2(0) is built first, and the apply block then overwrites its text style, color,
     * background color and size, so these four values replace whatever the constructor set.
     */
    var cta: ButtonStyle2 =
        ButtonStyle2(0).apply {
            textStyle = ChampionModifierHelper.styleWithColor(_0ZX.A06, TextSizes.getSp14())
            color = ColorValue3.iconPlaceholderColorDefault
            // This color goes through shiftToHighBits instead of the inline shl 32 used by the
            // other colors here.
            backgroundColor = IteratorUtils.shiftToHighBits(4278215889L)
            size = 20.0f
        }
    var chip: ChipStyle =
        ChipStyle(0).apply {
            textStyle = ChampionModifierHelper.createDefaultStyle()
            borderColor = 4284835691L shl 32
            fillColor = 4293980917L shl 32
            height = 20.0f
            paddingHorizontal = 12.0f
            paddingVertical = 6.0f
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ProfessionalConsentStyle) {
            val that: ProfessionalConsentStyle = other
            // Float fields are compared with floatsEqual instead of ==, colors are compared as raw
            // Long values, and the nested styles are compared with their own equals.
            if (ComposeFloatHolder.floatsEqual(cornerRadius, that.cornerRadius) && ComposeFloatHolder.floatsEqual(borderWidth, that.borderWidth)) {
                val colorDefaults: ColorDefaults3 = ColorValue3.defaultHandle
                if (borderColor == that.borderColor && ComposeFloatHolder.floatsEqual(paddingHorizontal, that.paddingHorizontal) && ComposeFloatHolder.floatsEqual(paddingVertical, that.paddingVertical) && ComposeFloatHolder.floatsEqual(iconSize, that.iconSize) && ComposeFloatHolder.floatsEqual(iconToLabelGap, that.iconToLabelGap) && ComposeFloatHolder.floatsEqual(labelToActionGap, that.labelToActionGap) && labelTextStyle == that.labelTextStyle && labelColor == that.labelColor && iconPlaceholderColor == that.iconPlaceholderColor && cta == that.cta && chip == that.chip) {
                    return true
                }
            }
        }
        // Reached for null, for any other type, or at the first field that does not match.
        return false
    }

    override fun hashCode(): Int {
        // The chain is seeded with cornerRadius and then borderWidth, in the same order equals
        // uses; floats enter through combineFloat and colors through hashLongCombine.
        var hash: Int = HashUtils3.combineFloat(FloatHashes.hashFloat(cornerRadius), borderWidth)
        val border: Long = borderColor
        val colorDefaults: ColorDefaults3 = ColorValue3.defaultHandle
        var hash2: Int = HashUtils3.combineFloat(HashUtils3.combineFloat(HashUtils3.combineFloat(HashUtils3.combineFloat(HashUtils3.combineFloat(ModelHelpers.hashLongCombine(border, hash), paddingHorizontal), paddingVertical), iconSize), iconToLabelGap), labelToActionGap)
        var hash3: Int = CollectionUtils4.combineHash(labelTextStyle, hash2)
        var hash4: Int = ModelHelpers.hashLongCombine(labelColor, hash3)
        var hash5: Int = ModelHelpers.hashLongCombine(iconPlaceholderColor, hash4)
        var hash6: Int = CollectionUtils4.combineHash(cta, hash5)
        return CollectionUtils4.finalHash(chip, hash6)
    }

    override fun toString(): String {
        val cornerRadiusText: String = ComposeFloatHolder.floatToString(cornerRadius)
        val borderWidthText: String = ComposeFloatHolder.floatToString(borderWidth)
        val borderColorText: String = ColorValue3.colorToString(borderColor)
        val paddingHorizontalText: String = ComposeFloatHolder.floatToString(paddingHorizontal)
        val paddingVerticalText: String = ComposeFloatHolder.floatToString(paddingVertical)
        val iconSizeText: String = ComposeFloatHolder.floatToString(iconSize)
        val iconToLabelGapText: String = ComposeFloatHolder.floatToString(iconToLabelGap)
        val labelToActionGapText: String = ComposeFloatHolder.floatToString(labelToActionGap)
        val labelStyle: TextStyle3 = labelTextStyle
        val labelColorText: String = ColorValue3.colorToString(labelColor)
        val iconPlaceholderColorText: String = ColorValue3.colorToString(iconPlaceholderColor)
        val ctaStyle: ButtonStyle2 = cta
        val chipStyle: ChipStyle = chip
        val sb: StringBuilder = CollectionUtils4.startBuilder("ProfessionalConsentStyle(cornerRadius=", cornerRadiusText)
        // appendBorderValues receives no label, and appendLabeledPair receives only the
        // paddingHorizontal label, so the other labels for these four values are not written in
        // this method.
        ChampionModifierHelper.appendBorderValues(borderWidthText, borderColorText, sb)
        ChampionModifierHelper.appendLabeledPair(", paddingHorizontal=", paddingHorizontalText, paddingVerticalText, sb)
        // The remaining fields are appended inline in order, and closeWithValue receives chip with
        // its label to finish the text.
        return HashUtils3.closeWithValue(chipStyle, ", chip=", sb.append(", iconSize=").append(iconSizeText).append(", iconToLabelGap=").append(iconToLabelGapText).append(", labelToActionGap=").append(labelToActionGapText).append(", labelTextStyle=").append(labelStyle).append(", labelColor=").append(labelColorText).append(", iconPlaceholderColor=").append(iconPlaceholderColorText).append(", cta=").append(ctaStyle))
    }
}
