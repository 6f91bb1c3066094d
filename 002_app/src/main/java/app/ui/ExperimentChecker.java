/*
 * Checks the session, logs one event, then returns one boolean flag read from the session's mobile
 * config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class ExperimentChecker {

    @NeverInline
    public static final boolean isExperimentEnabled(UserSession session) {
        Preconditions.checkIndex(session, 0);
        EventLogger10.logEvent(0x1b4);
        MobileConfig config = MobileConfigProvider.getConfigFlags(session, false);
        return CollectionUtils4.readBoolConfig(config, 36320700176611177L);
    }
}
