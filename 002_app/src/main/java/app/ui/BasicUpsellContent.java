/*
 * Supplies the four texts of an upsell prompt: title, subtitle, positive and negative text are
 * each taken from a public field when CommonUtilsKt.isValidString accepts it, and otherwise from a
 * fixed string resource resolved through the given Context. The extra slots, body, footer and
 * illustration return null, and the neutral text is always the empty string.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class BasicUpsellContent implements UpsellContent {
    public String titleText = "";
    /**
     * Starts as null, unlike the other three texts, so getSubtitle passes null to isValidString
     * until a caller assigns a value.
     */
    public String subtitleText;
    public String positiveText = "";
    public String negativeText = "";

    @Override
    public final String getExtraTitle() {
        return null;
    }

    @Override
    public final String getExtraSubtitle() {
        return null;
    }

    @Override
    public final String getExtraPositiveText() {
        return null;
    }

    @Override
    public final String getExtraNegativeText() {
        return null;
    }

    @Override
    public final String getExtraBody(Context context) {
        return null;
    }

    @Override
    public final String getExtraFooter(Context context) {
        return null;
    }

    @Override
    public final Drawable getIllustration(Context context) {
        return null;
    }

    @Override
    public final String getNeutralText(Context context) {
        return "";
    }

    @Override
    public final String getPositiveText(Context context) {
        // The context is checked before anything else. A field is returned unchanged only when it
        // passes isValidString; any rejected value gives the matching resource text, with ids
        // 2131961402 to 2131961405 covering title, subtitle, negative and positive text in that
        // order.
        Preconditions.requireNonNull(context);
        return !CommonUtilsKt.isValidString(this.positiveText) ? context.getString(2131961405) : this.positiveText;
    }

    @Override
    public final String getTitle(Context context) {
        Preconditions.requireNonNull(context);
        return !CommonUtilsKt.isValidString(this.titleText) ? context.getString(2131961402) : this.titleText;
    }

    @Override
    public final String getSubtitle(Context context) {
        Preconditions.requireNonNull(context);
        return !CommonUtilsKt.isValidString(this.subtitleText) ? context.getString(2131961403) : this.subtitleText;
    }

    @Override
    public final String getNegativeText(Context context) {
        Preconditions.requireNonNull(context);
        return !CommonUtilsKt.isValidString(this.negativeText) ? context.getString(2131961404) : this.negativeText;
    }
}
