/*
 * Read-only view of how text is styled: alignment, background, animation, colors, font name, style
 * and weight, spacing values, line height, opacity, shadow color and stroke width. getLineHeight
 * returns a primitive double, so it is the one value here that cannot be null.
 */
package com.dalnera.api.schemas;

import X.FontWeight;
import X.ModelIntf;
import X.TextAlign;
import X.TextAlignment;
import X.TextAnimation;
import X.TextBackground;

import android.os.Parcelable;

import java.util.List;

public interface BaselTextStyleInfo extends ModelIntf, Parcelable {
    TextAlignment getAlignment();

    TextBackground getBackground();

    Double getLetterSpacing();

    TextAnimation getAnimation();

    List getColors();

    TextAlign getTextAlign();

    String getFontName();

    FontWeight getWeight();

    String getFontStyle();

    double getLineHeight();

    Double getOpacity();

    String getShadowColor();

    Double getSpacing();

    Double getStrokeWidth();
}
