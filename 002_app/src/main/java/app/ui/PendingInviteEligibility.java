/*
 * Decides whether a pending invite may be shown, from the media source type, the invite location
 * and two session gates.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class PendingInviteEligibility {
    public static final boolean canShowPendingInvite(UserSession session, MediaSource3 mediaType, InviteLocation pendingInviteLocation) {

        // Ordinal 0 logs an event and then falls through to the general check, while ordinal 2
        // returns true early if the gate is on.
        switch (mediaType.type.ordinal()) {
            case 0:
                EventLogger10.log(432);
                break;
            case 2:
                if (PendingInviteGate.isEnabled(session)) {
                    return true;
                }
                break;
        }
        boolean z = false;
        // An EXCLUDED location always gives false; otherwise the source must be the pending
        // default or have type PENDING, and a config flag must be set.
        if (pendingInviteLocation != InviteLocation.EXCLUDED && (mediaType.equals(MediaSourceDefaults.PENDING_SOURCE) || mediaType.type == ThreadTypeConverter.PENDING)) {
            if (CollectionUtils4.getBoolean(CollectionUtils4.configFor(session), 36332176330093107L)) {
                z = true;
            }
        }
        return z;
    }
}
