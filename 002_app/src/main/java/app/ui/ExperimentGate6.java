/*
 * Static checks that read two boolean settings from a session's configuration in the PRIMARY
 * scope, each under its own fixed long key; instances hold nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ExperimentGate6 {
    public ExperimentGate6() {
    }

    public static final boolean isExperimentAEnabled(UserSession userSession) {
        return BundleUtils2.getBoolean(ConfigScope.PRIMARY, ComposerUtils.getSessionConfig(userSession), 36326176259921105L);
    }

    public static final boolean isExperimentBEnabled(UserSession userSession) {
        return BundleUtils2.getBoolean(ConfigScope.PRIMARY, ComposerUtils.getSessionConfig(userSession), 36326176259658960L);
    }

    /**
     * The int argument is ignored.
     */
    public ExperimentGate6(int unused) {
    }
}
