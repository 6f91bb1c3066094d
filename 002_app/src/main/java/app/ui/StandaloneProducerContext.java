/*
 * Minimal producer context for one standalone image request: it holds the request, its
 * FetchRequestParams, priority and off-screen flag, plus a map of extras under a lock. Each
 * instance gets a unique id from a static counter, stored as the fixed "id" extra that putExtra
 * and putExtras never overwrite. Callbacks are kept in a list under the same lock, and one added
 * after completion is told onReady at once. Unsupported features return fixed values, and asking
 * for the pipeline config throws.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class StandaloneProducerContext implements ImageProducerContext {
    /**
     * Shared by all instances, so ids are unique within the process.
     */
    public static final AtomicLong idCounter = new AtomicLong();
    public static final Object unsetValue = new Object();
    public static final DefaultCacheSettings defaultConfig = new DefaultCacheSettings(0);
    /**
     * Read under the lock by addCallbacks to decide whether a new callback is notified at once.
     */
    public boolean hasCompleted;
    public final ImageRequestInfo imageRequest;
    public final FetchRequestParams transportRequest;
    public final FetchLevel requestLevel;
    public final Object lock;
    public final List callbacks;
    public final HashMap contextExtras;
    public final String producerId;
    public final CacheSettings cacheLevel;
    public final Object callerContextValue;
    public final boolean isOffScreen;
    public final RequestPriority priority;

    public StandaloneProducerContext(RequestPriority priority, FetchLevel requestLevel, ImageRequestInfo imageRequest,
            PrefetchTrigger prefetchTrigger, FetchRequestParams transportRequest) {
        this.imageRequest = imageRequest;
        this.transportRequest = transportRequest;
        this.requestLevel = requestLevel;
        this.lock = new Object();
        this.callbacks = new ArrayList<>();
        this.contextExtras = new HashMap<>();
        // The counter starts at 0, so the first context's id ends in 1 and the third one's in 3.
        this.producerId = TextUtil.concat("ig-standalone-", idCounter.incrementAndGet());
        this.cacheLevel = defaultConfig;
        this.callerContextValue = unsetValue;
        this.contextExtras.put("id", this.producerId);
        // Only the OffScreen trigger counts as off-screen, and null or any other trigger gives
        // false.
        this.isOffScreen = prefetchTrigger == PrefetchTrigger.OffScreen;
        this.priority = priority;
    }

    /**
     * Adds under the lock but calls onReady outside it, so callback code never runs while the lock
     * is held.
     */
    @Override
    public final void addCallbacks(ProducerCallbacks callback) {
        boolean completed;
        synchronized (this.lock) {
            this.callbacks.add(callback);
            completed = this.hasCompleted;
        }
        if (completed) {
            callback.onReady();
        }
    }

    @Override
    public final Object getCallerContext() {
        return this.callerContextValue;
    }

    @Override
    public final Object getExtra(String key) {
        Object value;
        synchronized (this.lock) {
            value = this.contextExtras.get(key);
        }
        return value;
    }

    /**
     * Returns a snapshot copy, so callers can iterate or change it without the lock.
     */
    @Override
    public final Map getExtras() {
        HashMap copy;
        synchronized (this.lock) {
            copy = new HashMap<>(this.contextExtras);
        }
        return copy;
    }

    @Override
    public final PipelineConfig getPipelineConfig() {
        throw new UnsupportedOperationException("Standalone IG ProducerContext has no ImagePipelineConfig");
    }

    @Override
    public final ImageRequestInfo getImageRequest() {
        return this.imageRequest;
    }

    @Override
    public final FetchLevel getRequestLevel() {
        return this.requestLevel;
    }

    @Override
    public final RequestPriority getPriority() {
        return this.priority;
    }

    @Override
    public final CacheSettings getCacheSettings() {
        return this.cacheLevel;
    }

    @Override
    public final String getComponentTag() {
        return null;
    }

    @Override
    public final boolean isIntermediateAllowed() {
        return false;
    }

    @Override
    public final boolean isOffScreen() {
        return this.isOffScreen;
    }

    /**
     * Unlike putExtras, a null value removes the key instead of storing it.
     */
    @Override
    public final void putExtra(String key, Object value) {
        Checks.checkNotNull(key);
        synchronized (this.lock) {
            // The "id" extra is fixed at construction.
            if (!key.equals("id")) {
                if (value == null) {
                    this.contextExtras.remove(key);
                } else {
                    this.contextExtras.put(key, value);
                }
            }
        }
    }

    /**
     * An "id" entry is skipped while the other entries still apply, and null values are stored
     * rather than removing the key.
     */
    @Override
    public final void putExtras(Map map) {
        Checks.checkNotNull(map);
        synchronized (this.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (!"id".equals(key)) {
                    this.contextExtras.put(key, value);
                }
            }
        }
    }

    /**
     * The one-argument form records "default" as the sub-origin.
     */
    @Override
    public final void setOrigin(String origin) {
        setOrigin(origin, "default");
    }

    /**
     * Goes through putExtra, so a null origin or sub-origin removes that extra.
     */
    @Override
    public final void setOrigin(String origin, String originSub) {
        putExtra("origin", origin);
        putExtra("origin_sub", originSub);
    }

    @Override
    public final String getId() {
        return this.producerId;
    }
}
