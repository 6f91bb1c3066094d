/*
 * Decides a user's warmth tier from two boolean flags in the session's config; the flags are read
 * afresh on each call.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class UserWarmthResolver {
    public final SessionConfig warmthConfig;

    public UserWarmthResolver(UserSession userSession) {
        Preconditions.requireParameter(userSession, 0);
        // A session is required, and its config is looked up once here.
        this.warmthConfig = MobileConfigProvider.forSession(userSession, false);
    }

    public final UserWarmth resolveWarmth() {
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) this.warmthConfig;
        boolean isWarm = context.As7(36318703016487920L);
        boolean isLukewarm = context.As7(36318703017143281L);
        // Warm takes priority over lukewarm: both true gives WarmUser, only the second gives
        // LukewarmUser, and neither gives None.
        if (isWarm) {
            return UserWarmth.WarmUser;
        }
        return isLukewarm ? UserWarmth.LukewarmUser : UserWarmth.None;
    }
}
