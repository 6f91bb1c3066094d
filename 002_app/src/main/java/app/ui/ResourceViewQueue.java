/*
 * Stores views for one layout resource in the owner's shared ViewCache, which keeps one concurrent
 * queue per resource id, so views can later be looked up by that id.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.AbstractCollection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ResourceViewQueue {

    public final Context context;
    public final ViewOwner owner;
    public final int resourceId;

    public ResourceViewQueue(Context context, ViewOwner owner, int resourceId) {
        this.context = context;
        this.owner = owner;
        this.resourceId = resourceId;
    }

    public final void enqueueView(View view) {
        ViewOwner viewOwner = this.owner;

        ViewCache viewCache = (ViewCache) viewOwner.viewCacheHolder.getValue();
        int i = this.resourceId;

        ConcurrentHashMap map = viewCache.views;
        Integer key = i;
        // Get-or-create without a lock: if two threads race, putIfAbsent keeps the first queue and
        // the loser adopts it, so no view is added to a queue that the map does not hold.
        Object queue = map.get(key);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<>();
            Object queue2 = map.putIfAbsent(key, queue);
            if (queue2 != null) {
                queue = queue2;
            }
        }
        ((AbstractCollection) queue).add(view);


        // Only when level-3 logging is enabled, the resource name lookup is attempted with any
        // failure ignored, and then the cache entry for this id is evicted.
        if (Logger9.logger.isLoggable(3)) {
            try {
                Preconditions.checkNotNull(AppContextProvider.getContext().getResources().getResourceEntryName(i));
            } catch (Throwable t) {
            }
            ViewCache viewCache2 = (ViewCache) viewOwner.viewCacheHolder.getValue();
            viewCache2.evict(i);
        }

    }
}
