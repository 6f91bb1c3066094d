/*
 * Keeps a handler, an insertion-ordered map, a last-key string and a BoundedLruCache built with
 * this holder and 2. Ending the session evicts the cache only and leaves the map and lastKey as
 * they are.
 */
package app.ui;

import android.os.Handler;

import java.util.Map;

/**
 * Holds a cache that is emptied when the session ends.
 */
public final class EvictingCache implements AppLifecycleListener3 {

    public final Handler handler;

    public final BoundedLruCache cache;

    public final Map entries;

    public String lastKey;

    public EvictingCache() {
        this.handler = StringResolver2.createHandler();
        this.entries = CollectionUtils4.newLinkedHashMap();
        this.cache = new BoundedLruCache(this, 2);
    }

    @Override
    public final void onSessionWillEnd() {
        this.cache.evictAll();
    }
}
