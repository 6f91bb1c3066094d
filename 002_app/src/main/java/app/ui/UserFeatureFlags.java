/*
 * Reports whether the session's flags contain one fixed numeric flag key.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class UserFeatureFlags {
    public static final boolean isFeatureEnabled(UserSession userSession) {
        return CollectionUtils4.isFlagSet(CollectionUtils4.getSessionFlags(userSession), 36331815551922412L);
    }
}
