/*
 * Mutable holder that groups a cache store, an MDCore cache truncator and related helpers with an
 * AtomicBoolean flag that threads can flip atomically.
 */
package app.ui;

import com.meta.mdcore.cache.cachetruncation.MDCoreCacheTruncator;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheManager {
    public CacheStore cacheStore;
    public BackgroundDetectorProvider cacheConfig;
    public MDCoreCacheTruncator cacheTruncator;
    public CacheLogger cacheEvictor;
    public AtomicBoolean truncating;
    public CoroutineScopeHolder cacheMetrics;
}
