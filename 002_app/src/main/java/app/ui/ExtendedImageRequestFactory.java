/*
 * Builds an image request from an extended image URL, always tagging its source and enabling
 * logging. When the session passes the image gate and the URL carries a logging priority of 0 or
 * 5, an experiment key picked by that priority decides whether the URL is queued for prefetch and
 * the request gets a size cap, zero retries, a weak session listener and a cache flag. That tuning
 * runs under one static lock shared by every call.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageCacheKey;
import com.dalnera.common.typedurl.ImageLoggingData;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ExtendedImageRequestFactory {
    public static final ImageListener DEFAULT_LISTENER = new DefaultImageListener();
    /**
     * Held for the whole gated section of every call, and released by the finally block even on
     * the early return.
     */
    public static final ReentrantLock requestLock = new ReentrantLock();

    public static final ImageRequestBuilder2 buildImageRequest(UserSession session, ExtendedImageUrl imageUrl, String sourceTag) {
        ImageRequestBuilder2 imageRequestBuilder = ImageRequestFactory.fromUrl(imageUrl);
        imageRequestBuilder.setParam(ImagePriority.SOURCE_TAG, sourceTag);
        ImageOption loggingOption = ImagePriority.LOGGING_ENABLED;
        Boolean enabled = true;
        imageRequestBuilder.setParam(loggingOption, enabled);
        // With the gate on and not skipped, both prefetch cache slots are cleared before this call
        // queues anything.
        if (ImageGate.isEnabled(session) && !ImageGate.isSkipped(session)) {
            PrefetchCache prefetchCache = PrefetchCache.INSTANCE.get();
            if (prefetchCache.primary != null) {
                prefetchCache.primary = null;
            }
            if (prefetchCache.secondary != null) {
                prefetchCache.secondary = null;
            }
        }
        ImageLoggingData imageLoggingData = imageUrl.loggingData;
        Number number;
        if (imageLoggingData != null) {
            number = imageLoggingData.getPriority();
        } else {
            number = null;
        }
        ReentrantLock reentrantLock = requestLock;
        reentrantLock.lock();
        try {
            if (ImageGate.isEnabled(session) && number != null) {
                int intValue = number.intValue();
                GateConfig gate;
                long gateKey;
                if (intValue != 0) {
                    // The test reduces to intValue != 5: priority 5 picks the second key, and
                    // every priority other than 0 and 5 returns the builder untuned.
                    if (intValue == 2 || intValue != 5) {
                        return imageRequestBuilder;
                    }
                    gate = ExperimentGate3.getGate(session, false);
                    gateKey = 36319338672304230L;
                } else {
                    gate = ExperimentGate3.getGate(session, false);
                    gateKey = 36319338672173157L;
                }
                if (CollectionUtils4.isEnabledForKey(gate, gateKey)) {
                    PrefetchCache prefetchCache2 = PrefetchCache.INSTANCE.get();
                    // The queued check and the scheduling run together under the cache's monitor;
                    // an already queued URL is left alone, otherwise its cache key is marked
                    // pending and it is scheduled.
                    synchronized (prefetchCache2) {
                        if (!prefetchCache2.isQueued(imageUrl)) {
                            PrefetchCache.PENDING.put(((ImageCacheKey) imageUrl.getCacheKey()).cacheKey, enabled);
                            PrefetchCache.schedule(prefetchCache2, imageUrl, Constants2.DEFAULT);
                        }
                    }
                    String format = imageUrl.type;
                    List list = imageUrl.sizes;
                    int fallbackSize = 9;
                    sizeSelection: {
                        int sizeIndex;
                        // Adds size weights in order, rereading the threshold each step; sizeIndex
                        // ends one past the size that reached it. Example: weights 3, 4, 5 with
                        // threshold 6 stop at the second size, so sizeIndex is 2. Without a list
                        // it is 9.
                        if (list != null) {
                            int size = list.size();
                            sizeIndex = 0;
                            int weightTotal = 0;
                            int threshold;
                            // stops at the first size whose running weight reaches the configured threshold
                            do {
                                // Running out of sizes first jumps past the size cap; retry,
                                // listener and cache options are still set.
                                if (sizeIndex >= size) {
                                    break sizeSelection;
                                }
                                weightTotal += SizeUtils.weightAt(list, sizeIndex);
                                threshold = CollectionUtils4.getIntForKey(ExperimentGate3.getGate(session, false), 36600813648745205L);
                                sizeIndex++;
                            } while (weightTotal < threshold);
                        } else {
                            sizeIndex = 9;
                        }
                        // The format test holds only for format e35; with no format, the priority
                        // is compared against Constants2.PRIORITY_PREFETCH. Either match drops the
                        // cap.
                        if (format != null ? !format.equals("e15") && format.equals("e35") : number == Constants2.PRIORITY_PREFETCH) {
                            fallbackSize = -1;
                        }
                        if (sizeIndex != -1 && fallbackSize != -1) {
                            // fallbackSize is 9 here, so the cap is never below 9; the example's
                            // index 2 yields 9.
                            int maxPixels = Math.max(sizeIndex, fallbackSize);
                            if (maxPixels != -1) {
                                imageRequestBuilder.setParam(ImagePriority.MAX_SIZE, maxPixels);
                            }
                        }
                    }
                    imageRequestBuilder.setParam(ImagePriority.RETRY_COUNT, 0);
                    imageRequestBuilder.setParam(ImagePriority.LISTENER_REF, ObjectHelpers.newWeakReference(new SessionRef(session)));
                    imageRequestBuilder.setParam(ImagePriority.USE_CACHE, CommonUtils.isMobileConfigEnabled(ExperimentGate3.getGate(session, false), 36319338671779939L));
                }
            }
        } finally {
            reentrantLock.unlock();
        }
        return imageRequestBuilder;
    }
}
