/*
 * Answers two feature checks for a session by reading boolean flags from an unsafe mobile config
 * context. Each check is an OR of several flags, and some of those flags count only when
 * AtomicFactory.isFeatureEnabled() is true.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class FeatureGate3 {
    public static final FeatureGate3 INSTANCE = new FeatureGate3(0);

    public final boolean isSessionSecondaryFeatureEnabled(UserSession userSession) {
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.unsafeConfig(userSession, false);
        // Java's && binds tighter than ||, so the second flag is read only when the first is false
        // and the global check passes.
        return context.As7(36329723903371061L) || AtomicFactory.isFeatureEnabled() && context.As7(36334160604002174L);
    }

    public final boolean isSessionFeatureEnabled(UserSession userSession) {
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.unsafeConfig(userSession, false);
        return context.As7(36324711676201946L) || context.As7(36325652274368939L) || AtomicFactory.isFeatureEnabled() && context.As7(36329225686574205L) || context.As7(36324711676398555L);
    }

    public FeatureGate3() {
    }

    public FeatureGate3(int i) {
    }
}
