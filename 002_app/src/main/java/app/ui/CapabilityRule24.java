/*
 * A capability filter built with code 24. Its check first hands the request to C4S.A0Y, then
 * returns the base CapabilityFilter result unchanged.
 */
package app.ui;

import X.C4S;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.dalnera.common.session.UserSession;

public final class CapabilityRule24 extends CapabilityFilter {
    public CapabilityRule24() {
        super(24);
    }

    @Override
    public final boolean hasCapability(Capabilities capabilities, UserSession session, ShareRequest2 request) {
        C4S.A0Y(request);
        return super.hasCapability(capabilities, session, request);
    }
}
