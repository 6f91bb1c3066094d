/*
 * Contract for a fragment's styling: an alignment, a text color and six nullable Boolean flags for
 * bold, italic, underline, strikethrough, highlight and centering.
 */
package com.dalnera.api.schemas;

import X.ModelData;
import X.TextAlignment;

import android.os.Parcelable;

public interface TextAppTextFragmentStylingInfo extends ModelData, Parcelable {
    TextAlignment getAlignment();

    TextAppTextFragmentStylingTextColor getTextColor();

    Boolean isBold();

    Boolean isCentered();

    Boolean isHighlighted();

    Boolean isItalic();

    Boolean isStrikethrough();

    Boolean isUnderlined();
}
