/*
 * Records each prefetch key at most once in a map guarded by a ReentrantLock, and logs whether an
 * entry was consumed. prefetch adds the entry under the lock, then launches follow-up work on the
 * config's coroutine scope after unlocking. logCacheHit reports a hit or miss event annotated with
 * the entry's fields.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.quicklog.EventBuilder;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

// Cache of prefetch entries keyed by marker, pivot name and node; logs hit/miss events
public final class PrefetchCache {
    public CacheConfig3 config;
    public Map cache;
    public Set prefetchedUrls;
    /**
     * Guards every read and write of cache made in prefetch.
     */
    public ReentrantLock lock;

    public static final void logCacheHit(PrefetchEntry cacheEntry, PrefetchCache prefetchCache, boolean hit) {
        // The event name and the consumed value both follow hit: "hit" with 1, or "miss" with 0.
        EventBuilder annotations = prefetchCache.config.perfLogger.markEventBuilder(805966305, hit ? "hit" : "miss")
            .annotate("marker_id", cacheEntry.markerId)
            .annotate("call_site", cacheEntry.callSite)
            .annotate("consumed", hit ? 1 : 0);
        String surface = cacheEntry.pivotName;
        // Optional fields are annotated only when set, so a fresh entry, whose observed fields are
        // null, never reports them.
        if (surface != null) annotations.annotate("pivot_name", surface);
        String module = cacheEntry.observedModuleName;
        if (module != null) annotations.annotate("observed_module_name", module);
        Boolean cold = cacheEntry.observedIsCold;
        if (cold != null) annotations.annotate("observed_is_cold", cold.booleanValue());
        annotations.report();
    }

    public static final void prefetch(PrefetchCache prefetchCache, String surface, String callSite, int moduleId, long nodeId, boolean needsUserResolver) {
        // callSite is not part of the key, so two call sites asking for the same marker, pivot and
        // node share one entry.
        PrefetchKey key = new PrefetchKey();
        key.markerId = moduleId;
        key.pivotName = surface;
        key.nodeId = nodeId;

        ReentrantLock lock = prefetchCache.lock;
        lock.lock();
        CacheConfig3 config;
        try {
            Map entries = prefetchCache.cache;
            // A repeated key returns here with no new entry and no launch; the finally block still
            // releases the lock.
            if (entries.get(key) != null) return;

            config = prefetchCache.config;
            // The integer returned when the marker starts is stored as the entry's status.
            int urlIsCold = PrefetchMarkers.start(config, surface, moduleId, nodeId, true, needsUserResolver);
            long ts = SystemClock.uptimeMillis();
            PrefetchEntry entry = new PrefetchEntry();
            entry.markerId = moduleId;
            entry.pivotName = surface;
            entry.nodeId = nodeId;
            entry.callSite = callSite;
            entry.status = urlIsCold;
            entry.createdAtMs = ts;
            entry.observedModuleName = null;
            entry.observedIsCold = null;

            entries.put(key, entry);
        } finally {
            lock.unlock();
        }

        // The launch happens outside the lock. config is always assigned at this point, because
        // the only other path out of the try returns.
        CoroutineScopeHolder scopeHolder = config.scope;
        CollectionUtils4.launch(new ActionContinuation5(prefetchCache, key, null, 35), scopeHolder);
    }
}
