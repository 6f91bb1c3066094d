/*
 * Decides whether the logout upsell may show, and supplies its content. A config boolean is read
 * once, at construction. isUpsellEligible is true only when that boolean is set and the upsell
 * manager reports the key as not yet shown and eligible. getUpsellContent asks the same manager
 * for the provider stored under that key.
 */
package app.ui;

import android.content.Context;

import com.brirenex.graphql.gql_common.calls.FXLinkingEntryPoint;
import com.dalnera.common.session.UserSession;

public final class ThreadsLogoutUpsellSource implements UpsellProvider {
    public final Context context;
    public final boolean enabled;
    public final UserSession session;

    public ThreadsLogoutUpsellSource(UserSession userSession, Context context, @FXLinkingEntryPoint String str) {
        // The result of checking session and context becomes forSession's second argument, where
        // other callers pass false.
        boolean z = CommonHelpers.checkBothNotNull(userSession, context);
        this.context = context;
        this.session = userSession;
        this.enabled = CommonHelpers.getBoolean(MobileConfigProvider.forSession(userSession, z), 36321189802555801L);
    }

    @Override
    public final UpsellContent getUpsellContent() {
        return UpsellManager.getInstance(this.session).getProvider("THREADS_LOGOUT_UPSELL");
    }

    public final boolean isUpsellEligible() {
        if (this.enabled) {
            UpsellManager instance = UpsellManager.getInstance(this.session);
            // wasShown is tested first, so isEligible is not called for an upsell that was already
            // shown.
            if (!instance.wasShown("THREADS_LOGOUT_UPSELL") && instance.isEligible("THREADS_LOGOUT_UPSELL")) {
                return true;
            }
        }
        return false;
    }
}
