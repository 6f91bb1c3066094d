/*
 * Decides which one-time-password route a form may offer, from caller flags, form data and
 * per-session remote config flags. canUseOtpFlow answers the WhatsApp question. getOtpStatus turns
 * that answer and the form's otpEnabled flag into one of three status strings. canUseSmsOtp gives
 * a separate SMS answer. A blocked caller gets false or OTP_DISABLED from every method.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class OtpEligibilityHelper {
    public static final app.ui.OtpEligibilityHelper INSTANCE = new app.ui.OtpEligibilityHelper(0);

    public OtpEligibilityHelper() {}

    public static final boolean canUseOtpFlow(
        UserSession userSession,
        FormHolder formHolder,
        boolean blocked,
        boolean smsPreferred,
        boolean whatsappUnavailable
    ) {
        Preconditions.requireNonNullInput(userSession);
        if (!blocked) {
            // Either path gives true: WhatsApp available, SMS not preferred and the first flag on;
            // or the form has WhatsApp enabled, WhatsApp available and the second flag on.
            // formHolder is read only when the first path fails.
            if ((!whatsappUnavailable && !smsPreferred && CollectionUtils4.getConfigBool(MobileConfigProvider.getConfig(userSession, false), 36323706653394767L))
                || (formHolder.data.whatsappEnabled && !whatsappUnavailable && CollectionUtils4.getConfigBool(MobileConfigProvider.getConfig(userSession, false), 36323706653460304L))) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final String getOtpStatus(
        UserSession userSession,
        FormHolder formHolder,
        boolean blocked,
        boolean smsPreferred,
        boolean whatsappUnavailable
    ) {
        Preconditions.requireNonNull(formHolder);
        Preconditions.requireNonNullInput(userSession);
        // With otpEnabled true and canUseOtpFlow false the result is SMS_OTP_ENABLED; when
        // canUseOtpFlow is true the result is WHATSAPP_OTP_ENABLED whatever otpEnabled is.
        // canUseOtpFlow may run twice here and read config each time.
        if (!blocked && (formHolder.data.otpEnabled || canUseOtpFlow(userSession, formHolder, blocked, smsPreferred, whatsappUnavailable))) {
            String status;
            if (canUseOtpFlow(userSession, formHolder, blocked, smsPreferred, whatsappUnavailable)) {
                status = "WHATSAPP_OTP_ENABLED";
            } else {
                status = "SMS_OTP_ENABLED";
            }
            return status;
        }
        return "OTP_DISABLED";
    }

    public static final boolean canUseSmsOtp(UserSession userSession, boolean blocked, boolean suppressed, boolean requested, boolean optedOut) {
        Preconditions.requireNonNullInput(userSession);
        if (!blocked) {
            if (!suppressed) {
                // The first flag is inverted: a request passes when that flag is off. Otherwise a
                // user who has not opted out passes when the second flag is on.
                if ((requested && !CollectionUtils4.getConfigBool(MobileConfigProvider.getConfigDefault(userSession), 36330286543497707L))
                    || (!optedOut && CollectionUtils4.getConfigBool(MobileConfigProvider.getConfigDefault(userSession), 36330286543301098L))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public OtpEligibilityHelper(int i) {}
}
