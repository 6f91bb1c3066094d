/*
 * Serves timeline frame bitmaps from an in-memory LRU cache and, on a miss, requests them through
 * an event. fetchBitmap first looks up the exact media key and frame index. Off the main thread, a
 * miss is reposted to the main handler. On the main thread, a miss may fall back to the nearest
 * cached frame of the same media, then emits a thumbnail, precise or plain frame request on
 * mutableEvent, which observers read through liveEvent. putCachedBitmap stores results and
 * republishes the cache on cacheUpdates.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;

import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class TimelineBitmapFetcher extends BaseViewModel {
    public FrameSource primaryFrameSource;
    public FrameSource secondaryFrameSource;
    public FrameSource activeFrameSource;
    public volatile TimelineState timelineState;
    public volatile TimelineConfig timelineConfig;
    /**
     * Read by fetchBitmap. While true, a main-thread miss searches for the nearest cached frame,
     * and a merged request still returns that frame.
     */
    public volatile boolean scrubbing;
    public final UserSession userSession;
    public final Handler mainHandler;
    /**
     * Lazy switch that decides whether plain frame requests may be merged. fetchBitmap reads it on
     * each plain request through CollectionUtils4.getBoolean.
     */
    public final LazyValue mergeRequests;
    /**
     * When set, fetchBitmap never searches for a nearest cached frame, so a main-thread miss
     * always returns null.
     */
    public final boolean skipClosestBitmapLookup;
    /**
     * Maps a hash of clip source ID and frame index to the pending MergedBitmapCallback.
     * fetchBitmap touches this map only on its main-thread path.
     */
    public final Map mergedCallbacks;
    public final ObservableValue bitmapUpdates;
    public final BitmapLruCacheImpl lruCache;
    public final ObservableValue cacheUpdates;
    /**
     * Carries each new BitmapRequestEvent. liveEvent is the same object, exposed under the
     * ObservableSource type.
     */
    public final ObservableValue mutableEvent;
    public final Set trackedKeys;
    public final ToggleState enabledState;
    public final ObservableSource liveEvent;

    public TimelineBitmapFetcher(UserSession session) {
        this.userSession = session;
        this.mainHandler = HandlerFactory.create();
        this.mergeRequests = LazyFactory.newLazy(new ViewModelLazyInit(this, 6));
        this.skipClosestBitmapLookup = CollectionUtils4.getBooleanFlag(MobileConfigs.get(session), 36329049592718096L);
        this.mergedCallbacks = CollectionUtils4.newHashMap();
        this.bitmapUpdates = new ObservableValue();
        BitmapLruCacheImpl cacheImpl = new BitmapLruCacheImpl();
        boolean reuseEnabled = BitmapReusePolicy.isEnabled(session);
        // For example, with maxMemory at 512 MiB and 200 MiB in use, 312 MiB (327155712) divided
        // by 20 gives a limit of 16357785. The int cast happens before Math.max, so the floor of
        // 100000 applies to the truncated value.
        long maxMemory = Runtime.getRuntime().maxMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        // A twentieth of the memory still available to the heap, at least 100000.
        int maxSize = Math.max((int) ((maxMemory - (Runtime.getRuntime().totalMemory() - freeMemory)) / 20L), 100000);
        // reuseEnabled comes from the session's bitmap reuse policy. It is set before the cache is
        // wrapped and shared.
        BitmapLruCache cache = new BitmapLruCache(maxSize);
        cache.reuseEnabled = reuseEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cacheImpl.cache = cache;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.lruCache = cacheImpl;
        // Starts out holding the cache itself. putCachedBitmap sets the same object again after
        // each insert so that observers see the change.
        this.cacheUpdates = new ObservableValue(this.lruCache);
        this.mutableEvent = new ObservableValue();
        this.trackedKeys = ObjectHelpers.newSet();
        this.enabledState = StateFactories.newToggle(true);
        this.liveEvent = this.mutableEvent;
    }

    /**
     * Returns a bitmap for the frame immediately when it can, and otherwise arranges for callback
     * to receive it. An exact cache hit is returned. A miss off the main thread is reposted to the
     * main handler with the same arguments and returns null. A miss on the main thread builds a
     * request and returns the nearest cached frame, or null. sectionId records which of these
     * cases occurred, for the closing trace call.
     */
    public final Bitmap fetchBitmap(FrameSource frameSource, TimelineClip clip, String mediaKey,
            BitmapCallback callback, int frameIndex, boolean preferClosest, boolean precise) {
        Bitmap closestBitmap = null;
        if (CollectionUtils4.isTracing()) {
            Tracer.beginSection("BitmapTimelineViewModel.fetchBitmap", 541261885);
        }
        Bitmap result = null;
        int sectionId;
        try {
            Bitmap cachedBitmap = getCachedBitmap(mediaKey, frameIndex);
            // Continuing past this point requires either a hit or the main thread. Reposting
            // therefore keeps the nearest-frame search, request creation and mergedCallbacks
            // access on the main thread.
            if (cachedBitmap == null && !ThreadChecks.isOnMainThread()) {
                mainHandler.post(new FetchBitmapRunnable(frameSource, this, clip, mediaKey, callback, frameIndex,
                        preferClosest, precise));
                sectionId = -1740536694;
            } else if (cachedBitmap != null) {
                result = cachedBitmap;
                sectionId = -1989099845;
            } else {
                if (Systrace.A0F()) {
                    Tracer.beginSection("BitmapTimelineViewModel.fetchBitmap.onNoCacheBitmap", -1010179392);
                }
                boolean merged = false;
                try {
                    // The nearest-frame search runs only when config does not disable it and the
                    // timeline is being scrubbed or the caller prefers a close frame.
                    if (!skipClosestBitmapLookup && (scrubbing || preferClosest)) {
                        BitmapLruCacheImpl cacheImpl = lruCache;
                        if (Systrace.A0F()) {
                            Tracer.beginSection("BitmapLruCacheImpl.getClosestCachedBitmap", -1546148469);
                        }
                        Bitmap closest;
                        try {
                            // Pick the cached frame of the same media whose index is nearest to the requested one.
                            Map snapshot = cacheImpl.cache.snapshot();
                            Iterator iterator = CollectionUtils4.entryIterator(snapshot);
                            // Distances are signed (cached index minus requested index) but
                            // compared by absolute value. A candidate replaces the current one
                            // only when strictly nearer, so of two equally near frames the first
                            // one iterated wins. For a request at frame 10 with frames 7 and 12
                            // cached, the distances are -3 and 2, so frame 12 is chosen.
                            int closestDistance = 0;
                            Object closestValue = null;
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                                if (mediaKey.equals(((BitmapCacheKey) entry.getKey()).mediaKey)) {
                                    int distance = ((BitmapCacheKey) entry.getKey()).frameIndex - frameIndex;
                                    // closestDistance starts at 0 but is compared only once a
                                    // candidate exists, so the first matching entry is always
                                    // taken.
                                    if (closestValue != null && Math.abs(distance) >= Math.abs(closestDistance)) {
                                        continue;
                                    }
                                    closestValue = entry.getValue();
                                    closestDistance = distance;
                                }
                            }
                            closest = (Bitmap) closestValue;
                        } catch (Throwable e) {
                            if (Systrace.A0F()) {
                                Tracer.endSection(-1344831478);
                            }
                            throw e;
                        }
                        if (closest != null) {
                            closestBitmap = closest;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        if (Systrace.A0F()) {
                            Tracer.endSection(-969281607);
                        }
                        cachedBitmap = closestBitmap;
                        // When the caller wanted a close frame and none is cached, precise is
                        // cleared, so the request goes to the thumbnail or plain-frame branch
                        // instead.
                        if (preferClosest && cachedBitmap == null) {
                            precise = false;
                        }
                    }
                    if (Systrace.A0F()) {
                        Tracer.beginSection("BitmapTimelineViewModel.fetchBitmap.eventCreation", -1166504841);
                    }
                    BitmapRequest request = null;
                    try {
                        boolean isStill = clip.clipInfo.isStill;
                        // A still clip asked for frame 0 with thumbnail extraction enabled gets a
                        // thumbnail request, which carries no frame index. This check comes before
                        // precise, so it wins even for precise calls.
                        if (isStill && frameIndex == 0 && clip.useThumbnailExtraction) {
                            FrameRequestType requestType = FrameRequestType.THUMBNAIL_EXTRACTION;
                            ThumbnailExtractionRequest thumbnailRequest = new ThumbnailExtractionRequest();
                            request = thumbnailRequest;
                            thumbnailRequest.clip = clip;
                            thumbnailRequest.callback = callback;
                            thumbnailRequest.frameSource = frameSource;
                            thumbnailRequest.requestType = requestType;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else if (precise) {
                            PreciseFrameRequest preciseRequest = new PreciseFrameRequest();
                            request = preciseRequest;
                            preciseRequest.clip = clip;
                            preciseRequest.frameIndex = frameIndex;
                            preciseRequest.callback = callback;
                            preciseRequest.frameSource = frameSource;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            BitmapCallback requestCallback = callback;
                            // Direct fetch skips merging. It applies only to non-still clips whose
                            // caller prefers a close frame and whose clip prefers direct fetching.
                            boolean directFetch = preferClosest && clip.prefersDirectFetch && !isStill;
                            if (CollectionUtils4.getBoolean(mergeRequests) && !directFetch) {
                                // Merging is keyed by a hash of the clip source and frame index,
                                // not by the media key.
                                int hashKey = UiHelpers.combineHash(clip.sourceId, frameIndex);
                                Map callbacks = mergedCallbacks;
                                Integer mapKey = hashKey;
                                MergedBitmapCallback existing = (MergedBitmapCallback) callbacks.get(mapKey);
                                if (existing == null) {
                                    // The first request for a key wraps the caller's callback in a
                                    // MergedBitmapCallback that holds the key and the map. That
                                    // wrapper is registered in the map and sent in place of the
                                    // original callback.
                                    MergedBitmapCallback mergedCallback = new MergedBitmapCallback();
                                    requestCallback = mergedCallback;
                                    mergedCallback.callback = callback;
                                    mergedCallback.key = hashKey;
                                    mergedCallback.registry = callbacks;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    callbacks.put(mapKey, requestCallback);
                                } else {
                                    // A request for this frame is already pending; only its callback is replaced.
                                    existing.callback = callback;
                                    // No new event is emitted in this case. The nearest cached
                                    // frame is returned only while scrubbing; otherwise the call
                                    // returns null.
                                    if (scrubbing) {
                                        result = cachedBitmap;
                                    }
                                    merged = true;
                                }
                            }
                            if (!merged) {
                                FrameRequest frameRequest = new FrameRequest();
                                request = frameRequest;
                                frameRequest.clip = clip;
                                frameRequest.frameIndex = frameIndex;
                                frameRequest.callback = requestCallback;
                                frameRequest.frameSource = frameSource;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            Tracer.endSection(-150754147);
                        }
                        throw e;
                    }
                    if (merged) {
                        if (Systrace.A0F()) {
                            Tracer.endSection(-1892028285);
                        }
                    } else {
                        if (Systrace.A0F()) {
                            Tracer.endSection(-19940184);
                        }
                        if (Systrace.A0F()) {
                            Tracer.beginSection("BitmapTimelineViewModel.fetchBitmap.eventDispatch", -1661687863);
                        }
                        try {
                            // Only requests that were not merged reach observers, and each is
                            // emitted only after it has been fully built.
                            mutableEvent.setValue(new BitmapRequestEvent(request));
                        } catch (Throwable e) {
                            if (Systrace.A0F()) {
                                Tracer.endSection(1393826839);
                            }
                            throw e;
                        }
                        if (Systrace.A0F()) {
                            Tracer.endSection(1483264249);
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        Tracer.endSection(742328265);
                    }
                    throw e;
                }
                if (merged) {
                    if (Systrace.A0F()) {
                        Tracer.endSection(-961184233);
                    }
                    sectionId = -1943339003;
                } else {
                    if (Systrace.A0F()) {
                        Tracer.endSection(-685095881);
                    }
                    // On the emitting path, the result is the nearest cached frame, or null when
                    // none was searched for or found.
                    result = cachedBitmap;
                    sectionId = -1989099845;
                }
            }
        } catch (Throwable e) {
            // On failure the trace section is ended before the exception is rethrown. The nested
            // sections above follow the same pattern.
            if (Systrace.A0F()) {
                Tracer.endSection(-1043528000);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            Tracer.endSection(sectionId);
        }
        return result;
    }

    /**
     * Looks up the exact frame of the given media and returns null on a miss. A fresh
     * BitmapCacheKey is built for each call, so hits depend on that key comparing mediaKey and
     * frameIndex by value.
     */
    public final Bitmap getCachedBitmap(String mediaKey, int frameIndex) {
        if (CollectionUtils4.isTracing()) {
            Tracer.beginSection("BitmapTimelineViewModel.getCachedBitmap", 19526066);
        }
        Bitmap b;
        try {
            BitmapLruCacheImpl lruCache = this.lruCache;
            BitmapCacheKey key = new BitmapCacheKey();
            key.mediaKey = mediaKey;
            key.frameIndex = frameIndex;
            b = (Bitmap) lruCache.cache.get(key);
        } catch (Throwable e) {
            if (Systrace.A0F()) {
                Tracer.endSection(982658981);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            Tracer.endSection(911031385);
        }
        return b;
    }

    /**
     * Returns the active frame source, and throws instead of returning null when none has been
     * set.
     */
    public final FrameSource requireActiveFrameSource() {
        FrameSource frameSource = activeFrameSource;
        if (frameSource == null) {
            throw ErrorFactory.nullValueException();
        }
        return frameSource;
    }

    /**
     * Stores the bitmap under the same key shape that getCachedBitmap builds, then republishes the
     * cache on cacheUpdates.
     */
    public final void putCachedBitmap(String mediaKey, Bitmap bitmap, int frameIndex) {
        BitmapLruCacheImpl lruCache = this.lruCache;
        BitmapCacheKey key = new BitmapCacheKey();
        key.mediaKey = mediaKey;
        key.frameIndex = frameIndex;
        lruCache.cache.put(key, bitmap);
        cacheUpdates.setValue(lruCache);
    }
}
