/*
 * Swaps a TextView's typeface for an Igui font. The current typeface's weight picks a font family,
 * the loader supplies that family's typeface, and the original weight and italic style are applied
 * on top of it.
 */
package com.dalnera.common.ui.base.igvr

import X.IguiFontFamily
import X.IguiFontFamilyBold
import X.IguiFontFamilyExtraBold
import X.IguiFontFamilyLight
import X.IguiFontFamilyMedium
import X.IguiFontFamilyRegular
import X.IguiFontFamilySemiBold
import X.IguiFontLoader

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

const val IGVR_FONT_WEIGHT_REGULAR = 400

/**
 * Buckets the weight: 300 or less is Light, 401–500 Medium (450 gives Medium), 501–600 SemiBold,
 * 601–700 Bold, and above 700 ExtraBold. A null receiver or a weight of 301–400 returns Regular.
 */
fun Typeface?.getFontFamily(): IguiFontFamily {
    if (this != null) {
        if (this.weight <= 300) {
            return IguiFontFamilyLight
        }
        if (this.weight in 401..500) {
            return IguiFontFamilyMedium
        }
        if (this.weight in 501..600) {
            return IguiFontFamilySemiBold
        }
        if (this.weight in 601..700) {
            return IguiFontFamilyBold
        }
        if (this.weight > 700) {
            return IguiFontFamilyExtraBold
        }
    }
    return IguiFontFamilyRegular
}

fun updateFontToIgui(context: Context,
    view: TextView,
    fontFamily: IguiFontFamily? = null
) {
    // An explicit fontFamily takes precedence over the family derived from the current typeface.
    val iguiTypeface =
       IguiFontLoader.getInstance(context).getTypeface(
           fontFamily ?: view.typeface.getFontFamily()
       )

    // With no current typeface, this uses weight 400 and non-italic.
    view.typeface =
        Typeface.create(
            iguiTypeface,
            view.typeface?.weight ?: IGVR_FONT_WEIGHT_REGULAR,
            view.typeface?.isItalic ?: false
        )
}
