/*
 * Reports whether the session's music gate is enabled for one fixed mobile config id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class MusicFeatureGate {
    public static final boolean isEnabled(UserSession userSession) {
        return CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.getGate(userSession), 2342172917799872547L);
    }
}
