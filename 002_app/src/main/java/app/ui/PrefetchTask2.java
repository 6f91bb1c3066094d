/*
 * Runnable that decides whether to schedule a prefetch job for a playback request. It goes on only
 * when allowPreload returns false for the item at the resolved priority key and the loader's
 * prefetch config is enabled. Then, under the loader's lock, it checks five things: the active
 * session is for this request context, the policy matches, the context is active, no loads are
 * pending, and the item has a URI that the context's cache does not hold. The schedule call itself
 * is made outside the lock.
 */
package app.ui;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class PrefetchTask2 implements Runnable {
    public final PreloadLoader loader;
    public final CacheKey18 job;
    public final RequestPolicy policy;
    public final RequestContext request;

    public PrefetchTask2(RequestContext request, RequestPolicy policy, PreloadLoader loader, CacheKey18 job) {
        this.loader = loader;
        this.policy = policy;
        this.request = request;
        this.job = job;
    }

    @Override
    public final void run() {
        PreloadLoader preloadLoader = this.loader;
        RequestPolicy requestPolicy = this.policy;
        RequestContext requestContext = this.request;
        CacheKey18 cacheKey18 = this.job;
        PlaybackRequest2 playbackRequest2 = cacheKey18.key;
        if (!requestPolicy.allowPreload(playbackRequest2.mediaItem, requestContext, CollectionUtils4.resolveKey(playbackRequest2.sourceKey, PlaybackPriorityResolver.resolve(Constants2.DEFAULT_STATE)), true) && preloadLoader.config.prefetch.enabled) {
            MediaItem9 mediaItem9 = playbackRequest2.mediaItem;
            boolean shouldSchedule;
            // Locking on the loader keeps the session, pending count and cache checks consistent
            // with each other, and the result is carried out of the lock in shouldSchedule.
            synchronized (preloadLoader) {
                ActiveSession activeSession = preloadLoader.activeSession;
                if (activeSession != null && activeSession.request == requestContext && requestPolicy.matches(mediaItem9, requestContext) && requestContext.isActive()) {
                    AtomicInteger pendingCount = preloadLoader.pendingCount;
                    // A null counter counts as no pending work. For example, a count of 2 blocks
                    // scheduling and a count of 0 allows it.
                    if (pendingCount == null || pendingCount.get() == 0) {
                        Uri uri = mediaItem9.uri;
                        if (uri != null) {
                            // Schedule only if the URI is not cached yet.
                            UriCache uriCache = requestContext.getUriCache();
                            // A null cache counts as holding nothing, so the URI is scheduled.
                            shouldSchedule = uriCache == null || !uriCache.contains(uri);
                        } else {
                            // An item without a URI is never scheduled.
                            shouldSchedule = false;
                        }
                    } else {
                        shouldSchedule = false;
                    }
                } else {
                    shouldSchedule = false;
                }
            }
            if (shouldSchedule) {
                preloadLoader.scheduler.schedule(cacheKey18);
            }
        }
    }
}
