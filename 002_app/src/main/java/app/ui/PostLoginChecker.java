/*
 * Reads a server-populated boolean user setting for the session and returns it, treating a missing
 * value as false, while timing the read in a QuickPerformanceLogger marker. When the setting is
 * true, the marker is also annotated with onboarding details taken from OnboardingRepository's
 * static fields.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.common.session.UserSession;

public abstract class PostLoginChecker {
    public static final boolean getPostLoginFlag(UserSession userSession) {
        QuickPerformanceLogger qpl = AnalyticsLoggerProvider.getLogger();
        // The marker is ended before either return, so each call closes the marker it opens.
        qpl.markerStart(358231556);
        qpl.markerAnnotate(358231556, "callsite", "post-login-check");
        Boolean serverFlag = ContextUtils.getUserSetting(userSession, UserSettingKeys.INSTANCE).getBoolean(-1830862882);
        if (ComposerUtils.booleanEquals(serverFlag, true)) {
            FlowType sso_type = OnboardingRepository.ssoType;
            if (sso_type != null) {
                qpl.markerAnnotate(358231556, "sso_type", sso_type.name());
            }
            Boolean is_zar_registration = OnboardingRepository.isZarRegistration;
            // Each onboarding field is annotated only when it is non-null; a null field is left
            // out of the marker.
            if (is_zar_registration != null) {
                qpl.markerAnnotate(358231556, "registration_type", is_zar_registration.booleanValue() ? "ZAR" : "NON_ZAR");
            }
            Number num_sso_accounts = OnboardingRepository.numSsoAccounts;
            if (num_sso_accounts != null) {
                qpl.markerAnnotate(358231556, "num_sso_accounts", num_sso_accounts.intValue());
            }
            Boolean is_ac_migrated = OnboardingRepository.isAcMigrated;
            if (is_ac_migrated != null) {
                qpl.markerAnnotate(358231556, "is_ac_migrated", is_ac_migrated.booleanValue());
            }
        }
        // Records 1 when the setting had any value, even false, and 0 when it was absent.
        qpl.markerAnnotate(358231556, "server-flag-populated", serverFlag == null ? 0 : 1);
        qpl.markerEnd(358231556, (short) 2);
        if (serverFlag != null) {
            return serverFlag;
        }
        return false;
    }
}
