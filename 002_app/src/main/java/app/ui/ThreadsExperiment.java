/*
 * Reports whether a per-session boolean config flag, read through MobileConfigProvider under one
 * fixed key, is on.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class ThreadsExperiment {
    public static final boolean isEnabled(UserSession userSession) {
        ArgChecks.checkIndex(userSession, 0);
        return ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36325892791751420L);
    }
}
