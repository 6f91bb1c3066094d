/*
 * Reads one boolean from the mobile config for a user session, through As7 with a fixed parameter
 * id.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class CommunityConfigs {

    public static final boolean isCommunityEnabled(UserSession userSession) {
        return ((MobileConfigUnsafeContext) MobileConfigAccess.get(userSession, false)).As7(36315395891664287L);
    }
}
