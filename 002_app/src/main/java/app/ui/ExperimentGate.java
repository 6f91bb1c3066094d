/*
 * Feature check that is true when the logged config contains the first key, or else the mobile
 * config contains the second. The second lookup is skipped once the first matches.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ExperimentGate {
    public static final ExperimentGate INSTANCE = new ExperimentGate(0);

    public ExperimentGate() {
    }

    public final boolean isFeatureEnabled(UserSession userSession) {
        return CollectionUtils4.contains(CollectionUtils4.getLoggedConfig(userSession, false), 36328126174748544L) || CollectionUtils4.contains(MobileConfigProvider.getMobileConfig(userSession, false), 36334109064197982L);
    }

    public ExperimentGate(int i) {
    }
}
