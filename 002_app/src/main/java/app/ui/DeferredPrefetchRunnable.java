/*
 * Polls a live DASH manifest fetcher until a pending segment can be prefetched. Under the
 * fetcher's lock it picks one outcome. It drops the request if the manifest is not ready. It takes
 * the segment if it is available. Otherwise it counts a failed wait and either reschedules or
 * gives up. The prefetch, the warning and the reschedule all happen after the lock is released.
 */
package app.ui;

public final class DeferredPrefetchRunnable implements Runnable {
    public final DashLiveManifestFetcher fetcher;
    
    public DeferredPrefetchRunnable(DashLiveManifestFetcher fetcher) {
        super();
        this.fetcher = fetcher;
    }
    
    @Override
    public final void run() {
        DashLiveManifestFetcher fetcher = this.fetcher;
        boolean rescheduleTask = false;
        boolean timedOut = false;
        DashSegment segment = null;
        synchronized (((ManifestFetcher) fetcher).lock) {
            // There is nothing to do unless a prefetch is still pending with a segment.
            if (fetcher.prefetchPending && fetcher.pendingSegment != null) {
                if (DashLiveManifestFetcher.isManifestReady(fetcher)) {
                    if (!DashLiveManifestFetcher.isSegmentAvailable(fetcher)) {
                        ++fetcher.waitAttempts;
                        // With 100 ms between retries, reaching 300 attempts gives up after
                        // roughly 30 seconds of waiting.
                        if (fetcher.waitAttempts >= 300) {
                            DashLiveManifestFetcher.clearPendingPrefetch(fetcher);
                            timedOut = true;
                        } else {
                            rescheduleTask = true;
                        }
                    } else {
                        // The segment is read before the pending state is cleared.
                        segment = fetcher.pendingSegment;
                        DashLiveManifestFetcher.clearPendingPrefetch(fetcher);
                    }
                } else {
                    DashLiveManifestFetcher.clearPendingPrefetch(fetcher);
                    return;
                }
            } else {
                return;
            }
        }
        
        if (timedOut) {
            DebugLog.warn("Exo2DashLiveManifestFetcher", "Abandoning deferred segment prefetch after wait timed out");
        }
        
        if (segment != null) {
            // This runs outside the lock, so the segment fetch does not hold the fetcher's lock.
            DashLiveManifestFetcher.prefetchSegment(fetcher, segment);
        }
        
        if (rescheduleTask) {
            ((ManifestFetcher) fetcher).handler.postDelayed(fetcher.prefetchRunnable, 100L);
        }
    }
}
