/*
 * Decides a per-session feature flag. Any enrolment, or either of two config flags, returns false
 * before the session is warmed up. After warm-up, the result comes from a third config flag, and
 * only when sound is not enabled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionFeatureGate {

    public static final boolean isFeatureEnabled(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        if (ExperimentAssignment.isEnrolled(userSession)) {
            return false;
        }
        if (ExperimentAssignment.isEnrolled(userSession)) {
            return false;
        }

        if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.defaultScope, MobileConfigProvider.getConfigReader(userSession, false), 36315477496239590L)) {
            return false;
        }

        if (CollectionUtils4.getBoolParam(MobileConfigProvider.getConfigReader(userSession, false), 36314356509577074L)) {
            return false;
        }

        // Runs only once every earlier gate has passed, so blocked sessions are never warmed up.
        SessionWarmup.instance.warmUp(userSession);

        Boolean bool = AudioFocusHelper.forSession(userSession).soundEnabled;
        if (bool == null || !bool.booleanValue()) {
            return CollectionUtils4.getBoolParam(MobileConfigProvider.getConfigReader(userSession, false), 36324041661237556L);
        }
        return false;
    }
}
