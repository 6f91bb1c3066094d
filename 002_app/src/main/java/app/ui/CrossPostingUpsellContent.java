/*
 * Builds the texts of a cross-posting upsell prompt, and each of the five texts prefers its own
 * public field when isValidString accepts it. If that field is rejected, title and subtitle try a
 * session config string. That string is used only when UpsellHelpers.isEnabledFor(session) holds
 * and it is non-empty; otherwise a string resource is chosen by a session flag and a config
 * boolean. The three button texts switch between two resources on that same config boolean, read
 * through getDefaultConfig. Every fallback reads the session field.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

public final class CrossPostingUpsellContent implements UpsellContent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A01("FxIgFbFeedCrossPostingUpsellContent");
    public UserSession session;
    public String negativeText;
    public String neutralText;
    public String positiveText;
    public String primaryText;
    public String secondaryText;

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
    public final String getTitle(Context context) {
        Preconditions.checkIndex(context, 0);
        String str = this.primaryText;
        // A valid primaryText skips every config read; the config path runs only when the field is
        // rejected.
        if (!CommonUtilsKt.isValidString(str)) {
            UserSession userSession = this.session;
            // The config string is held in str and is returned at the end when the gate below lets
            // it through.
            str = ConfigStrings.getString(CommonHelpers.getConfig(userSession, false), 36887884967708076L);
            boolean isSessionFlagOn = CommonUtilsKt.isSessionFlagOn(userSession);
            // Falls back to a resource when either the session is not enabled or the config string
            // is empty. str.length() is called here without a null check.
            if (!UpsellHelpers.isEnabledFor(this.session) || str.length() <= 0) {
                boolean isAltCopy = CommonHelpers.getBoolean(CommonHelpers.getConfig(this.session, false), 36321490450266835L);
                int i;
                // Two booleans pick one of four resources. Flag off gives 2131952070, or
                // 2131952072 with alt copy. Flag on gives 2131952071, or 2131952073 with alt copy.
                if (isSessionFlagOn) {
                    i = 2131952071;
                    if (isAltCopy) {
                        i = 2131952073;
                    }
                } else {
                    i = 2131952070;
                    if (isAltCopy) {
                        i = 2131952072;
                    }
                }
                return context.getString(i);
            }
        }
        return str;
    }

    @Override
    public final String getSubtitle(Context context) {
        Preconditions.checkIndex(context, 0);
        String str = this.secondaryText;
        if (!CommonUtilsKt.isValidString(str)) {
            UserSession userSession = this.session;
            str = ConfigStrings.getString(CommonHelpers.getConfig(userSession, false), 36887884967773613L);
            boolean isSessionFlagOn = CommonUtilsKt.isSessionFlagOn(userSession);
            // Same gate as getTitle, but only three resources follow, because the session flag
            // counts only when the config boolean is true.
            if (!UpsellHelpers.isEnabledFor(this.session) || str.length() <= 0) {
                int i;
                // Example: with the boolean false the result is 2131952074 whatever the flag; with
                // the boolean true and the flag on it is 2131952076.
                if (CommonHelpers.getBoolean(CommonHelpers.getConfig(this.session, false), 36321490450266835L)) {
                    i = 2131952075;
                    if (isSessionFlagOn) {
                        i = 2131952076;
                    }
                } else {
                    i = 2131952074;
                }
                return context.getString(i);
            }
        }
        return str;
    }

    @Override
    public final String getPositiveText(Context context) {
        Preconditions.requireNonNull(context);
        if (CommonUtilsKt.isValidString(this.positiveText)) {
            return this.positiveText;
        }
        int i = 2131952081;
        // The button texts read the same boolean key as title and subtitle, but through
        // getDefaultConfig rather than getConfig(session, false), and ignore the session flag.
        if (CommonHelpers.getBoolean(CommonHelpers.getDefaultConfig(this.session), 36321490450266835L)) {
            i = 2131952080;
        }
        return context.getString(i);
    }

    @Override
    public final String getNeutralText(Context context) {
        Preconditions.requireNonNull(context);
        if (CommonUtilsKt.isValidString(this.neutralText)) {
            return this.neutralText;
        }
        // When the boolean is true, the neutral text uses 2131967118 in place of 2131952079.
        int i = 2131952079;
        if (CommonHelpers.getBoolean(CommonHelpers.getDefaultConfig(this.session), 36321490450266835L)) {
            i = 2131967118;
        }
        return context.getString(i);
    }

    @Override
    public final String getNegativeText(Context context) {
        Preconditions.requireNonNull(context);
        if (CommonUtilsKt.isValidString(this.negativeText)) {
            return this.negativeText;
        }
        int i = 2131952077;
        if (CommonHelpers.getBoolean(CommonHelpers.getDefaultConfig(this.session), 36321490450266835L)) {
            i = 2131952078;
        }
        return context.getString(i);
    }
}
