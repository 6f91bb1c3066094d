/*
 * Reads boolean feature parameters for one UserSession. Each method fetches a config reader for
 * the session and asks it for one fixed parameter id. The gate keeps no results, so every call
 * asks the reader again.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class MobileConfigGate2 {
    public final UserSession userSession;

    public MobileConfigGate2(UserSession session) {
        ParamChecks.checkIndex(session, 0);
        this.userSession = session;
    }

    public final boolean isFirstFeatureEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(this.userSession, false)).getBoolean(36328590031217034L);
    }

    @NeverInline
    public final boolean isSecondFeatureEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(this.userSession, false)).getBoolean(36328590031806863L);
    }

    @NeverInline
    public final boolean isThirdFeatureEnabled() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(this.userSession, false)).getBoolean(36328590031675790L);
    }

    public final boolean isAnyFeatureEnabled() {
        // The fourth parameter is read first. isFirstFeatureEnabled is consulted only when that
        // parameter is false, so either one being true gives true.
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(this.userSession, false)).getBoolean(36328590031282571L) || isFirstFeatureEnabled();
    }
}
