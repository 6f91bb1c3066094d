/*
 * Produces two string analytics parameters, "reels_first_enabled" and "reels_second_enabled", from
 * an experiment check and an eligibility check on a UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Map;

public final class ReelsEnabledParamsProvider implements ParamsSource {
    public static final ReelsEnabledParamsProvider INSTANCE = new ReelsEnabledParamsProvider(0);

    public ReelsEnabledParamsProvider() {
    }

    public ReelsEnabledParamsProvider(int i) {
    }

    @Override
    public final Map getParams(AnalyticsLogger9 analyticsLogger) {
        Preconditions.checkIndex(analyticsLogger, 0);
        Pair2[] pairs;
        String str;
        // A logger that is not a UserSession gets "false" for both keys.
        if (!(analyticsLogger instanceof UserSession)) {
            pairs = new Pair2[2];
            str = "false";
            ObjectHelpers2.storePair("reels_first_enabled", "false", pairs, 0);
        } else {
            UserSession userSession = (UserSession) analyticsLogger;
            boolean isEnabled = ExperimentAssignment.isEnabled(userSession);
            boolean isEligible = ReelsEligibility.isEligible(userSession);
            pairs = new Pair2[2];
            ObjectHelpers2.storePair("reels_first_enabled", String.valueOf(isEnabled), pairs, 0);
            // The second flag is true only when the session is eligible and the first check is
            // off. Eligible true with enabled true gives "false", and eligible true with enabled
            // false gives "true".
            str = String.valueOf(isEligible && !isEnabled);
        }
        // Each branch fills slot 0 itself, and both share this store for slot 1, so the array
        // always holds two pairs.
        ObjectHelpers2.storePair("reels_second_enabled", str, pairs, 1);
        return PairMapFactory.ofPairs(pairs);
    }
}
