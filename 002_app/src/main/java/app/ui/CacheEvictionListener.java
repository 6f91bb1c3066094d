/*
 * Empties both LRU caches when the session is about to end, so entries from that session are
 * dropped.
 */
package app.ui;

import android.util.LruCache;

import com.dalnera.common.session.UserSession;

public final class CacheEvictionListener implements AppLifecycleListener3 {
    public UserSession userSession;
    public LruCache primaryCache;
    public LruCache secondaryCache;

    @Override
    public final void onSessionWillEnd() {
        this.primaryCache.evictAll();
        this.secondaryCache.evictAll();
    }
}
