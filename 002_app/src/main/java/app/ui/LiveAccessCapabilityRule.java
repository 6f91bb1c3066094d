/*
 * A capability filter with code 37 that also requires live access for the session.
 */
package app.ui;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.dalnera.common.session.UserSession;
import com.dalnera.live.access.IgLiveAccessHelper;

public final class LiveAccessCapabilityRule extends CapabilityFilter {
    public LiveAccessCapabilityRule() {
        super(37);
    }

    /**
     * The && short-circuits, so the base capability check runs only when IgLiveAccessHelper
     * reports live access.
     */
    @Override
    public final boolean hasCapability(Capabilities capabilities, UserSession session, ShareRequest2 request) {
        return IgLiveAccessHelper.getInstance(session).hasLiveAccess() && super.hasCapability(capabilities, session, request);
    }
}
