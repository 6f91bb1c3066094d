/*
 * Holds a fixed set of colors and three text styles, all vals set once by the no-argument
 * constructor. Dimension values exist only as constants inside equals, hashCode and toString.
 * Because those dimensions are literals, two instances can differ only in their ten color and
 * text-style fields, and the hash can vary only with those fields. The constructor derives some
 * colors from others, so the order of its assignments matters.
 */
package app.ui

import X._0ZX

/**
 * No property can be reassigned and the constructor takes no input, so every instance is built
 * from the same literals and helper calls.
 */
class ReasoningCardStyle {
    val borderColor: Long
    val headerTextStyle: TextStyle3
    val headerTextColor: Long
    val headerGradientStartColor: Long
    val headerGradientEndColor: Long
    val bodyTextStyle: TextStyle3
    val bodyTextColor: Long
    val timingTextColor: Long
    val toggleTextStyle: TextStyle3
    val toggleTextColor: Long

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ReasoningCardStyle) {
            val that: ReasoningCardStyle = other
            val colorDefaults: ColorDefaults3 = ColorValue3.defaultHandle
            // Colors are compared as raw Long values, and the text styles below are compared with
            // their own equals.
            if (borderColor != that.borderColor) {
                return false
            }
            // The dimension values are constants, so each is compared with itself
            if (!ComposeFloatHolder.floatsEqual(1.0f, 1.0f)) {
                return false
            }
            if (!ComposeFloatHolder.floatsEqual(20.0f, 20.0f)) {
                return false
            }
            // The result here, and in the last step, comes from sameHeaderBodySpacing and
            // sameChunkSpacing, which receive nothing from either instance.
            if (!ComposeFloatHolder.sameHeaderBodySpacing()) {
                return false
            }
            if (!headerTextStyle.equals(that.headerTextStyle)) {
                return false
            }
            if (headerTextColor != that.headerTextColor) {
                return false
            }
            if (headerGradientStartColor != that.headerGradientStartColor) {
                return false
            }
            if (headerGradientEndColor != that.headerGradientEndColor) {
                return false
            }
            if (!bodyTextStyle.equals(that.bodyTextStyle)) {
                return false
            }
            if (bodyTextColor != that.bodyTextColor) {
                return false
            }
            if (timingTextColor != that.timingTextColor) {
                return false
            }
            if (!toggleTextStyle.equals(that.toggleTextStyle)) {
                return false
            }
            if (toggleTextColor != that.toggleTextColor) {
                return false
            }
            if (!ComposeFloatHolder.floatsEqual(4.0f, 4.0f)) {
                return false
            }
            // Reached only when every earlier check has passed, so this call decides the outcome
            // for styles that otherwise match.
            return ComposeFloatHolder.sameChunkSpacing()
        }
        // Reached for null or for any other type.
        return false
    }

    override fun hashCode(): Int {
        val border: Long = borderColor
        val colorDefaults: ColorDefaults3 = ColorValue3.defaultHandle
        // The chain starts from borderColor, and the literals 1.0f, 20.0f and 12.0f are folded in
        // next in place of fields, so they add the same steps to every instance's hash.
        var hash: Int = UiHelpers.hashLong(border)
        var hash2: Int = HashUtils3.combineFloat(hash, 1.0f)
        var hash3: Int = HashUtils3.combineFloat(hash2, 20.0f)
        var hash4: Int = HashUtils3.combineFloat(hash3, 12.0f)
        var hash5: Int = CollectionUtils4.combineHash(headerTextStyle, hash4)
        var hash6: Int = ModelHelpers.hashLongCombine(headerTextColor, hash5)
        var hash7: Int = ModelHelpers.hashLongCombine(headerGradientStartColor, hash6)
        var hash8: Int = ModelHelpers.hashLongCombine(headerGradientEndColor, hash7)
        var hash9: Int = CollectionUtils4.combineHash(bodyTextStyle, hash8)
        var hash10: Int = ModelHelpers.hashLongCombine(bodyTextColor, hash9)
        var hash11: Int = ModelHelpers.hashLongCombine(timingTextColor, hash10)
        var hash12: Int = CollectionUtils4.combineHash(toggleTextStyle, hash11)
        var hash13: Int = ModelHelpers.hashLongCombine(toggleTextColor, hash12)
        // The last two steps fold in the literals 4.0f and 8.0f, so of all the inputs only the ten
        // fields can change the result.
        return UiHelpers.mixFloatBits(HashUtils3.combineFloat(hash13, 4.0f), 8.0f)
    }

    override fun toString(): String {
        val borderColorText: String = ColorValue3.colorToString(borderColor)
        // Dimension values are printed from literals or helper calls, not from fields: padding
        // text comes from defaultLineHeight and headerBodySpacing from headerBodySpacingString.
        val borderWidthText: String = ComposeFloatHolder.floatToString(1.0f)
        val sizeText: String = ComposeFloatHolder.floatToString(20.0f)
        val paddingText: String = SharedHelpers.defaultLineHeight()
        val headerStyle: TextStyle3 = headerTextStyle
        val headerTextColorText: String = ColorValue3.colorToString(headerTextColor)
        val gradientStartText: String = ColorValue3.colorToString(headerGradientStartColor)
        val gradientEndText: String = ColorValue3.colorToString(headerGradientEndColor)
        val bodyStyle: TextStyle3 = bodyTextStyle
        val bodyTextColorText: String = ColorValue3.colorToString(bodyTextColor)
        val timingTextColorText: String = ColorValue3.colorToString(timingTextColor)
        val toggleStyle: TextStyle3 = toggleTextStyle
        val toggleTextColorText: String = ColorValue3.colorToString(toggleTextColor)
        val chunkSpacingText: String = ComposeFloatHolder.floatToString(4.0f)
        val headerBodySpacingText: String = ComposeFloatHolder.headerBodySpacingString()
        val sb: StringBuilder = CollectionUtils4.startBuilder("ReasoningCardStyle(borderColor=", borderColorText)
        // appendLabeled receives only the borderWidth label, so no label for sizeText is written
        // in this method; the rest is appended inline, and buildCallString adds headerBodySpacing
        // last.
        ChampionModifierHelper.appendLabeled(", borderWidth=", borderWidthText, sizeText, sb)
        return ModelHelpers.buildCallString(", headerBodySpacing=", headerBodySpacingText, sb.append(", padding=").append(paddingText).append(", headerTextStyle=").append(headerStyle).append(", headerTextColor=").append(headerTextColorText).append(", headerGradientStartColor=").append(gradientStartText).append(", headerGradientEndColor=").append(gradientEndText).append(", bodyTextStyle=").append(bodyStyle).append(", bodyTextColor=").append(bodyTextColorText).append(", timingTextColor=").append(timingTextColorText).append(", toggleTextStyle=").append(toggleStyle).append(", toggleTextColor=").append(toggleTextColorText).append(", chunkSpacing=").append(chunkSpacingText))
    }

    constructor() {
        val colorDefaults: ColorDefaults3 = ColorValue3.defaultHandle
        // Colors are 32-bit color values kept in the upper half of a Long
        borderColor = 520093696L shl 32
        // titleFont is shared by the header and toggle text styles, which differ only in using
        // getSp14 and getSp12, while the body style uses bodyFont with getSp16.
        val titleFont: _0ZX = _0ZX.A06
        val headerColor: Long = 4282800745L shl 32
        headerTextStyle = TextStyle3(null, null, null, titleFont, null, null, 0, 0, ColorValue3.defaultTextColor, TextSizes.getSp14(), ColorPalette5.defaultTint, ColorValue3.defaultTextColor, ColorPalette5.defaultTint)
        headerTextColor = headerColor
        // Copied from headerTextColor, so that field must be assigned first; both are vals, so the
        // two stay equal for the lifetime of the instance.
        headerGradientStartColor = headerTextColor
        // Unlike the start color, the end color is a separate literal, shifted into the upper half
        // like the other colors.
        headerGradientEndColor = 4291547865L shl 32
        val bodyFont: _0ZX = _0ZX.A05
        bodyTextStyle = TextStyle3(null, null, null, bodyFont, null, null, 0, 0, ColorValue3.defaultTextColor, TextSizes.getSp16(), ColorPalette5.defaultTint, ColorValue3.defaultTextColor, ColorPalette5.defaultTint)
        bodyTextColor = 4288063156L shl 32
        // timingTextColor is its own literal and is not derived from the header colors.
        timingTextColor = 4278215889L shl 32
        toggleTextStyle = TextStyle3(null, null, null, titleFont, null, null, 0, 0, ColorValue3.defaultTextColor, TextSizes.getSp12(), ColorPalette5.defaultTint, ColorValue3.defaultTextColor, ColorPalette5.defaultTint)
        // Reads headerGradientStartColor after it already holds headerTextColor, so
        // headerTextColor, headerGradientStartColor and toggleTextColor all end up with one value.
        toggleTextColor = headerGradientStartColor
    }
}
