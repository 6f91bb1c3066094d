/*
 * Upsell checks: one gate needs two session-scoped boolean flags both on, and the other tests a
 * product string against a fixed set of three.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class UpsellGate {
    public static final boolean isEnabledForSession(UserSession userSession) {
        Preconditions.checkNotNullParam(userSession, 0);
        // The second config is read only when the first flag is true, because && short-circuits.
        return CollectionUtils4.getBooleanFlag(CollectionUtils4.getSessionConfig(userSession), 36333400394593769L) && CollectionUtils4.getBooleanFlag(ExperimentGate3.getConfig(userSession, false), 36334156308838266L);
    }

    public static final boolean isPermanentUpsell(String str) {
        Preconditions.checkNotNull(str);
        return InteropHelpers.setOf("IG_LINKS_IN_POST_META_SUBS_PERMANENT_UPSELL", "IG_LINKS_IN_REELS_META_SUBS_PERMANENT_UPSELL", "IG_COMPETITIVE_INSIGHTS_PRO_DASH_PERMANENT_UPSELL").contains(str);
    }
}
