/*
 * Delivers a loaded bitmap result to its consumer. When Systrace reports tag 1 enabled, the
 * delivery is wrapped in a trace section carrying the cache key's id.
 */
package app.ui;

import com.facebook.systrace.Systrace;

public final class ImageBitmapLoadedRunnable implements Runnable {
    public final FetchUri cacheKey;
    public final ListenerRef consumer;
    public final ImageRequest3 loadResult;

    public ImageBitmapLoadedRunnable(FetchUri cacheKey, ListenerRef consumer, ImageRequest3 loadResult) {
        this.cacheKey = cacheKey;
        this.consumer = consumer;
        this.loadResult = loadResult;
    }

    @Override
    public final void run() {
        FetchUri cacheKey = this.cacheKey;
        ListenerRef consumer = this.consumer;
        ImageRequest3 loadResult = this.loadResult;
        boolean enabled = FeatureFlags9.enabled;
        if (Systrace.A0G(1L)) {
            FeatureFlags9.beginSection("IgImageInfra.onBitmapLoadedCallback", new String[]{"cacheKeyId", TraceFormatter.format(CacheKeys.idOf(cacheKey))});
        }
        try {
            consumer.onBitmapLoaded(cacheKey, loadResult);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                TraceSections.end(-759361887);
            }
            throw e;
        }
        if (Systrace.A0G(1L)) {
            TraceSections.end(-1623405797);
        }
    }
}
