/*
 * Builds analytics parameters that describe the homecoming opt-in result for a UserSession, and
 * returns null for any other logger.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.Map;

public final class HomecomingOptInParamsProvider implements ParamsSource {
    public static final HomecomingOptInParamsProvider INSTANCE = new HomecomingOptInParamsProvider(0);

    public HomecomingOptInParamsProvider() {
    }

    public HomecomingOptInParamsProvider(int i) {
    }

    @Override
    public final Map getParams(AnalyticsLogger9 analyticsLogger) {
        Preconditions.requireNonNull(analyticsLogger);
        AbstractMap map;
        if (!(analyticsLogger instanceof UserSession)) {
            map = null;
        } else {
            HomecomingOptInState state = ViewHelpers3.getHomecomingOptInState(analyticsLogger);
            map = MapFactory.newHashMap();
            // A null result gives an empty map rather than null.
            Number number = state.result;
            if (number != null) {
                int intValue = number.intValue();
                // Code 1 maps to "opt_out", 2 to "opt_in_restart", 3 to "opt_in_failure", and any
                // other value, such as 0, to "opt_in".
                map.put("homecoming_opt_in_result", intValue != 1 ? intValue != 2 ? intValue != 3 ? "opt_in" : "opt_in_failure" : "opt_in_restart" : "opt_out");
                return map;
            }
        }
        return map;
    }
}
