/*
 * Reports whether a feature flag is enabled in the session's user config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionFeatureCheck {

    public static final boolean isEnabled(UserSession userSession) {
        return CollectionUtils4.isEnabled(CollectionUtils4.getUserConfig(userSession), 36321232752818612L);
    }
}
