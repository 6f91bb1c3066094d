/*
 * Decides whether a session is eligible for the homecoming flow: a stored preference check must
 * pass, sessions assigned to the test or control arm are excluded, and a mobile config gate
 * decides the rest.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.homecoming.gating.HomecomingUserSharedPreferencesUtil;

public abstract class HomecomingGate {
    public static final HomecomingGate $redex_init_class = null;

    static {
        ModuleInitializer.init();
    }

    public static final boolean isHomecomingEligible(UserSession userSession) {
        if (!HomecomingUserSharedPreferencesUtil.A00(userSession)) {
            return false;
        }
        String assignment = ExperimentAssignment.getAssignment(userSession);
        if (!"test".equals(assignment) && !"control".equals(assignment)) {
            return CollectionUtils4.isGatedOn(MobileConfigProvider.getMobileConfigValue(userSession, false), 36320824732301291L);
        }
        return false;
    }
}
