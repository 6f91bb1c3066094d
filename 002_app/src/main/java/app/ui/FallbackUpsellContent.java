/*
 * Gives an upsell prompt a title and three button texts, each taken from its field when
 * isValidString accepts it and otherwise from a fixed string resource. Subtitle, extras, body,
 * footer and illustration all return null. The neutral text here comes from its own field with its
 * own resource fallback, instead of a fixed empty string.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class FallbackUpsellContent implements UpsellContent {
    /**
     * All four fields start as empty strings rather than null, and being public they may be
     * reassigned by callers at any time.
     */
    public String positiveText = "";
    public String titleText = "";
    public String negativeText = "";
    public String neutralText = "";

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
    public final String getSubtitle(Context context) {
        return null;
    }

    @Override
    public final String getPositiveText(Context context) {
        Preconditions.requireNonNull(context);
        // Each getter checks the context, then returns the field unchanged if it is valid.
        // Otherwise ids 2131954082 to 2131954085 supply title, negative, neutral and positive text
        // in that order.
        return !CommonUtilsKt.isValidString(this.positiveText) ? context.getString(2131954085) : this.positiveText;
    }

    @Override
    public final String getTitle(Context context) {
        Preconditions.requireNonNull(context);
        return !CommonUtilsKt.isValidString(this.titleText) ? context.getString(2131954082) : this.titleText;
    }

    @Override
    public final String getNegativeText(Context context) {
        Preconditions.requireNonNull(context);
        return !CommonUtilsKt.isValidString(this.negativeText) ? context.getString(2131954083) : this.negativeText;
    }

    @Override
    public final String getNeutralText(Context context) {
        Preconditions.requireNonNull(context);
        return !CommonUtilsKt.isValidString(this.neutralText) ? context.getString(2131954084) : this.neutralText;
    }
}
