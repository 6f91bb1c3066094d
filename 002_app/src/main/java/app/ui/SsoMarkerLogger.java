/*
 * Annotates one QuickPerformanceLogger marker with sso_type and num_sso_accounts on every call;
 * registration, onboarding and migration fields are added only when their Boolean is non-null.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public abstract class SsoMarkerLogger {
    public static final void logSsoMarkers(QuickPerformanceLogger quickPerformanceLogger, LoginFlow loginFlow, Boolean isOnboarded, Boolean isZarRegistration, Boolean isAcMigrated, int markerId, int numSsoAccounts) {
        // A null flow is reported as UNKNOWN, so sso_type is never left out.
        LoginFlow ssoType = loginFlow == null ? LoginFlow.UNKNOWN : loginFlow;
        quickPerformanceLogger.markerAnnotate(markerId, "sso_type", ssoType.name());
        quickPerformanceLogger.markerAnnotate(markerId, "num_sso_accounts", numSsoAccounts);
        if (isZarRegistration != null) {
            String registrationType = isZarRegistration.booleanValue() ? "ZAR" : "NON_ZAR";
            quickPerformanceLogger.markerAnnotate(markerId, "registration_type", registrationType);
        }
        if (isOnboarded != null) {
            String onboardedStatus = isOnboarded.booleanValue() ? "ONBOARDED" : "NOT_ONBOARDED";
            quickPerformanceLogger.markerAnnotate(markerId, "onboarded_status", onboardedStatus);
        }
        if (isAcMigrated != null) {
            // Unlike the two fields above, this one is annotated as a boolean rather than a
            // string.
            quickPerformanceLogger.markerAnnotate(markerId, "is_ac_migrated", isAcMigrated.booleanValue());
        }
    }
}
