/*
 * Chooses the PendingMediaParams implementation for a PendingMedia. SourcePendingMediaParams is
 * used when mediaParams.source is set and the session's mobile-config gate is off;
 * DefaultPendingMediaParams is used otherwise, including whenever source is null. Either way, the
 * new object's source field points at the given PendingMedia.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class SessionAwareFactory {
    public static final PendingMediaParams createSessionCoordinator(UserSession userSession, PendingMedia pendingMedia) {
        Object params;
        Preconditions.checkIndex(pendingMedia, 0);
        if(pendingMedia.mediaParams.source != null && !CollectionUtils4.isGatedOn(MobileConfigProvider.getGate(userSession, false), 36326253569004850L)) {
            SourcePendingMediaParams sourceParams = new SourcePendingMediaParams();
            params = sourceParams;
            sourceParams.source = pendingMedia;
        }
        else {
            DefaultPendingMediaParams defaultParams = new DefaultPendingMediaParams();
            params = defaultParams;
            defaultParams.source = pendingMedia;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (PendingMediaParams)params;
    }
}
