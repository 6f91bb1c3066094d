/*
 * Decides whether a session is eligible. The experiment fetched for the session must be enabled
 * and the account not restricted. After that, either the mobile config boolean is set, or the
 * primaryEligible and secondaryEligible user flags are both true.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class EligibilityChecker5 {
    public static final boolean isEligible(UserSession userSession) {
        boolean configEnabled;
        Object experiment = ExperimentHelper.get(userSession, TreeFactoryLambda.FACTORY);
        boolean eligible = false;
        if (FactoryChecks.isEnabled((TreeFactoryLambda) experiment) && !AccountChecks.isRestricted(userSession)) {
            configEnabled = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(userSession, false), 36322117515951776L);

            if (configEnabled) {
                eligible = true;
            } else {
                // The user flag store is read only when the config boolean is false.
                UserFlags userFlags = UserFlagsStore.get(userSession);
                if (CollectionUtils4.isTrue(userFlags.primaryEligible) && CollectionUtils4.isTrue(userFlags.secondaryEligible)) {
                    eligible = true;
                }
            }
        }
        return eligible;
    }
}
