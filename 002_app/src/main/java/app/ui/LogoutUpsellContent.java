/*
 * Provides texts for a logout upsell. Resources are chosen by config flags and by a linking-status
 * gate, and both the config reader and the gate are obtained from the session in the constructor.
 * Title and positive text prefer a field; otherwise they combine one config flag with the gate.
 * The negative and neutral getters read the positiveText and negativeText fields, then use a
 * second config key to choose between the same two resources in opposite order. For any one config
 * value the two buttons therefore get different fallback texts. Subtitle, extras and illustration
 * are null.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class LogoutUpsellContent implements UpsellContent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A01("FxIgLogoutUpsellContent");
    public final ConfigReader config;
    public final LinkingStatus gate;
    public String messageText;
    public String negativeText;
    public String positiveText;
    public String titleText;

    public LogoutUpsellContent(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        this.config = MobileConfigProvider.forSession(userSession, false);
        this.gate = LinkingStatus.getInstance(userSession);
        this.messageText = "";
        this.titleText = "";
        this.positiveText = "";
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
    public final String getSubtitle(Context context) {
        return null;
    }

    @Override
    public final String getTitle(Context context) {
        Preconditions.requireNonNull(context);
        String str = this.titleText;
        if (!CommonUtilsKt.isValidString(str)) {
            // The title path reads the flag through As7 on the cast reader, while the other
            // getters use CommonHelpers.getBoolean. The cast throws if config is another reader
            // type.
            MobileConfigUnsafeContext unsafeContext = (MobileConfigUnsafeContext) this.config;
            int i;
            // Example: flag and gate both on give 2131973030, and the flag alone gives 2131973029.
            // The gate alone gives 2131973031, and neither gives 2131973028.
            if (unsafeContext.As7(36322053091114571L) && this.gate.isEnabled()) {
                i = 2131973030;
            } else if (unsafeContext.As7(36322053091114571L)) {
                i = 2131973029;
            } else {
                boolean gateEnabled = this.gate.isEnabled();
                i = 2131973028;
                if (gateEnabled) {
                    i = 2131973031;
                }
            }
            str = context.getString(i);
        }
        return str;
    }

    @Override
    public final String getPositiveText(Context context) {
        int i;
        Preconditions.requireNonNull(context);
        // The positive text falls back from messageText, not from positiveText, which feeds
        // getNegativeText instead.
        String str = this.messageText;
        if (!CommonUtilsKt.isValidString(str)) {
            // Here the flag outranks the gate: flag on gives 2131973033 whatever the gate.
            // Otherwise the gate chooses 2131973034 over 2131973032.
            if (CommonHelpers.getBoolean(this.config, 36322053091114571L)) {
                i = 2131973033;
            } else {
                i = 2131973032;
                if (this.gate.isEnabled()) {
                    i = 2131973034;
                }
            }
            str = context.getString(i);
        }
        return str;
    }

    @Override
    public final String getNegativeText(Context context) {
        Preconditions.requireNonNull(context);
        // The negative text is taken from the positiveText field. The config boolean true gives
        // 2131964655 and false gives 2131964654.
        if (CommonUtilsKt.isValidString(this.positiveText)) {
            return this.positiveText;
        }
        int i = 2131964654;
        if (CommonHelpers.getBoolean(this.config, 36322053091049034L)) {
            i = 2131964655;
        }
        return context.getString(i);
    }

    @Override
    public final String getNeutralText(Context context) {
        Preconditions.requireNonNull(context);
        // The neutral text is taken from the negativeText field. Its fallback mirrors
        // getNegativeText: config true gives 2131964654 here but 2131964655 there.
        if (CommonUtilsKt.isValidString(this.negativeText)) {
            return this.negativeText;
        }
        int i = 2131964655;
        if (CommonHelpers.getBoolean(this.config, 36322053091049034L)) {
            i = 2131964654;
        }
        return context.getString(i);
    }
}
