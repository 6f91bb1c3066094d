/*
 * Supplies upsell texts behind a config boolean that is read once, at construction, from the
 * session's config reader. When the boolean is true, title, positive and negative text come from
 * their fields if isValidString accepts them. When it is false the fields are ignored and each of
 * those getters returns its string resource. Subtitle, extras, body, footer and illustration are
 * null, and the neutral text is empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.common.session.UserSession;

public final class GatedUpsellContent implements UpsellContent {
    public final ConfigReader config;
    /**
     * Final and computed once, so a config change after construction does not affect an existing
     * instance.
     */
    public final boolean enabled;
    public String negativeText;
    public String positiveText;
    public String titleText;

    public GatedUpsellContent(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        // One reader, obtained with false as the second argument, is both stored in config and
        // used for the enabled lookup.
        ConfigReader mcUserSession = MobileConfigProvider.forSession(userSession, false);
        this.config = mcUserSession;
        this.enabled = CommonHelpers.getBoolean(mcUserSession, 36313884065598770L);
        this.positiveText = "";
        this.titleText = "";
        this.negativeText = "";
    }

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
        String string;
        Preconditions.requireNonNull(context);
        // Example: with enabled false and positiveText set, the result is still resource
        // 2131969353. With enabled true and a valid positiveText, that text is returned.
        if (this.enabled) {
            string = this.positiveText;
            if (CommonUtilsKt.isValidString(string)) {
                return string;
            }
        }
        return context.getString(2131969353);
    }

    @Override
    public final String getTitle(Context context) {
        String string;
        Preconditions.requireNonNull(context);
        // Same rule as getPositiveText: the field counts only when enabled is true, and otherwise
        // resource 2131969350 is returned.
        if (this.enabled) {
            string = this.titleText;
            if (CommonUtilsKt.isValidString(string)) {
                return string;
            }
        }
        return context.getString(2131969350);
    }

    @Override
    public final String getSubtitle(Context context) {
        return null;
    }

    @Override
    public final String getNegativeText(Context context) {
        String string;
        Preconditions.requireNonNull(context);
        if (this.enabled) {
            string = this.negativeText;
            if (CommonUtilsKt.isValidString(string)) {
                return string;
            }
        }
        return context.getString(2131969295);
    }
}
