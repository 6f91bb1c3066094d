/*
 * Reports whether a fixed boolean config parameter is on for the given user session, read from
 * that session's mobile config.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class PromoExposureChecker {
    public static final boolean isExposed(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        return ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false)).getBoolean(36310757326979322L);
    }
}
