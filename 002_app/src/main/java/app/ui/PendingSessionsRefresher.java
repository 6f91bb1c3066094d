/*
 * Flushes each pending-like store that still has pending items, provided two experiment flags for
 * the registry's session allow it. The registry's entries are copied while holding the map's
 * monitor, and the loop then works only on that copy.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

public final class PendingSessionsRefresher extends BaseTask {
    public final PendingLikeRegistry registry;

    public PendingSessionsRefresher(PendingLikeRegistry pendingLikeRegistry) {
        super(408, 4, false);
        this.registry = pendingLikeRegistry;
    }

    @Override
    public final void run() {
        PendingLikeRegistry pendingLikeRegistry = this.registry;
        java.util.Map map = pendingLikeRegistry.entries;
        Intrinsics.checkNotNull(map);
        AbstractCollection collection;
        synchronized (map) {
            Collection values = map.values();
            // The copy means flush calls run outside the map's monitor, and stores added or
            // removed meanwhile do not affect this pass.
            collection = new ArrayList<>(values);
        }
        for (PendingLikeStore pendingLikeStore : (AbstractCollection<PendingLikeStore>) collection) {
            if (pendingLikeStore.pendingCount() > 0) {
                UserSession userSession = pendingLikeRegistry.session;
                Intrinsics.checkNotNullParameter(userSession, 0);
                // A flush happens only when the first flag is on and the second is off; both flags
                // are read again for each store with pending items.
                if (((MobileConfigUnsafeContext) ExperimentGate3.get(userSession, false)).As7(36316323604667072L)
                        && !((MobileConfigUnsafeContext) ExperimentGate3.get(userSession, false)).As7(36316323604732609L)) {
                    pendingLikeStore.flush();
                }
            }
        }
    }
}
