/*
 * Reports whether manual refresh is on: the flow must be "manual_refresh" and a session config
 * boolean must be true.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ExperimentGate5 {
    public static final boolean isManualRefreshEnabled(UserSession session, String nativeFlow) {
        NullChecks.checkIndex(nativeFlow, 1);
        if (nativeFlow.equals("manual_refresh")) {
            // The config lookup happens only for this flow.
            if (CollectionUtils4.getBoolean(MobileConfigProvider.get(session, false), 36329139787097126L)) {
                return true;
            }
        }
        return false;
    }
}
