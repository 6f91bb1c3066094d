/*
 * Supplies values to display: spannable title and subtitle, an icon, click and dismiss callbacks,
 * and boxed badge and flag values that can be null.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import kotlin.jvm.functions.Function0;

public interface DisplayContent {
    Integer getBadgeCount();

    Boolean getFlag();

    Boolean getVisible();

    Function0 getOnClick();

    Function0 getOnDismiss();

    SpannableString getSubtitleText();

    SpannableString getTitleText();

    Drawable getIcon();
}
