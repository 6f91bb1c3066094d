/*
 * Computes the auto-reshare gate for a session: a first MobileConfig boolean alone enables it;
 * otherwise ShareProfileRepository's check or a second boolean must hold, together with a third.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class AutoReshareGating {
    public static final boolean isEnabled(UserSession session) {
        ParamChecks.checkIndex(session, 0);
        boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).getBoolean(36321894178635127L);

        if (enabled) {
            return true;
        }

        // Example: first flag false, repository true, third flag false gives false. The second
        // flag is read only when the repository check fails, and the third only when one of them
        // passed.
        enabled = ShareProfileRepository.isFeatureEnabled(CallerContext.A01("AutoReshareGating"), session)
                || ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).getBoolean(36321894179618175L);

        return enabled && ((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).getBoolean(36321894179487101L);
    }
}
