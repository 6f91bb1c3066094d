/*
 * Reads per-session settings whose config key depends on ExperimentAssignment.isAssigned: each
 * method picks one of two fixed long keys by that result, then reads a boolean or a long.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionExperimentGate {
    public static final boolean isEnabled(UserSession userSession) {
        boolean assigned = ExperimentAssignment.isAssigned(userSession);
        return ComposerUtils.getBoolean(ExperimentGate3.getConfig(userSession), assigned ? 36329290111083728L : 36329290110887117L);
    }

    public static final boolean isEnabledForSession(UserSession userSession) {
        // Unlike isEnabled, a null session fails this check first, and the value is read through
        // getConfigWithCache with false.
        Preconditions.checkParameterNotNull(userSession, 0);
        boolean assigned = ExperimentAssignment.isAssigned(userSession);
        return ComposerUtils.getBoolean(ExperimentGate3.getConfigWithCache(userSession, false), assigned ? 36329290111149265L : 36329290110952654L);
    }

    public static final long getTimeoutMillis(UserSession userSession) {
        boolean assigned = ExperimentAssignment.isAssigned(userSession);
        return Collector.getLong(ExperimentGate3.getConfig(userSession), assigned ? 36610765087973024L : 36610765087907487L);
    }
}
