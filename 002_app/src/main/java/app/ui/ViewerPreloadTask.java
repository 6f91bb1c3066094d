/*
 * Background task: when the device has an active connection, it flushes each pending like store
 * held by the owner registry; offline, run does nothing.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ViewerPreloadTask extends BaseTask {

    public final PendingLikeRegistry owner;

    public ViewerPreloadTask(PendingLikeRegistry owner) {
        super(407, 4, false);
        this.owner = owner;
    }

    @Override
    public void run() {
        // Falls back to getContext while the cached static context is null.
        Context appContext = AppContextProvider.context;
        if (appContext == null) {
            appContext = AppContextProvider.getContext();
        }

        if (ActiveNetworkInfo.isConnected(appContext)) {
            Collection storeValues = owner.pendingLikeStores.values();
            // The stores are copied into a list first, so the loop runs over a fixed snapshot even
            // if the registry map changes during flushing.
            List<PendingLikeStore> stores = new ArrayList<>(storeValues);

            for (PendingLikeStore store : stores) {
                store.flush();
            }
        }
    }
}
