/*
 * Holds the session, logger, lazily resolved store config and OneCacheRoom used by feed cache
 * reads, plus two static helpers. isItemUsable takes a media id, finds its media in a
 * FeedMediaStore, the memory cache, a cached file or a DAO entry, and applies gate checks to the
 * media's extension data. getAndProcess runs a fetch function as a resumable suspend call and
 * substitutes an empty list when it throws an exception. It then applies an optional
 * post-processor, may move already-seen or image-cached items to the end, and logs counts and item
 * ages to the FeedLogger under the fetch reason.
 */
package com.dalnera.mainfeed.network;

import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.FeedItem;
import X.GraphQLBooleanReader;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.ConfigUtils;
import X.ErrorReporter;
import X.AppContextProvider;
import X.SuspendContinuation;
import X.CoroutineState;
import X.MobileConfigProvider;
import X.LoggerHolder;
import X.FeedMediaStore;
import X.ClockProvider;
import X.MediaContextUtils;
import X.MediaDecorator;
import X.ItemPredicate;
import X.SessionServiceLookup;
import X.ResultUtils;
import X.ExperimentStore2;
import X.StringTransform;
import X.FeatureGate;
import X.ImageCache;
import X.GraphListResolver;
import X.LazyValue;
import X.ReelStorage;
import X.EmptyList2;
import X.FeedConfigHolder;
import X.FileBlobStore;
import X.MemoryCache2;
import X.MediaSerializer;
import X.TopPositionGuardrail;
import X.CacheEntry;
import X.MediaItem3;
import X.AdFormatResolver;
import X.FeedCacheContext;
import X.OneCacheRoom;
import X.NullChecks;
import X.CollectionUtils3;
import X.FilterPredicate2;
import X.ContinuationImpl4;
import X.FetchReason;
import X.FeedLogger;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FeedMediaCache {
    public FeedLogger feedLogger;
    /**
     * Resolved to a FeedConfigHolder in getAndProcess, whose config selects the ReelStorage used
     * for the already-seen check.
     */
    public LazyValue mediaStoreLazy;
    public List items;
    public UserSession session;
    /**
     * Shared with the get coroutine. Whether its fileStore is null decides whether items are
     * loaded from files or from DAO entries.
     */
    public OneCacheRoom oneCacheRoom;

    /**
     * With no store, the id is tested against a predicate built from the context; if
     * shouldNormalizeId is set, the normalized id is tried as well when it differs. With a store,
     * the store's item is used. If it is absent and shouldCheckStore is set, the item is loaded
     * from the memory cache, then from a file, or from a DAO entry when there is no file store.
     * The result is true only when a gate check on the media passes.
     */
    public static final boolean isItemUsable(final FeedMediaStore feedMediaStore, final FeedMediaCache feedStoreController, final FeedCacheContext feedCacheContext, final String str, boolean shouldCheckStore, boolean shouldNormalizeId) {
        if (feedMediaStore == null) {
            ItemPredicate mediaItemPredicateForContext = new ItemPredicate(58, feedCacheContext, feedStoreController);
            NullChecks.checkParamNotNull(str, 0);
            if (TimeUtils.testPredicate(str, mediaItemPredicateForContext)) return true;
            if (shouldNormalizeId) {
                String normalizedId = AdFormatResolver.normalizeString(str);
                if (!str.equals(normalizedId) && TimeUtils.testPredicate(normalizedId, mediaItemPredicateForContext)) {
                    return true;
                }
            }
        } else {
            MediaItem3 media = feedMediaStore.getItem(str);
            if (media == null) {
                if (!shouldCheckStore) {
                    return false;
                }
                OneCacheRoom oneCacheRoom = feedStoreController.oneCacheRoom;
                NullChecks.checkNotNull(str);
                MemoryCache2 memoryCache = oneCacheRoom.memoryCache;
                Object cachedItem = memoryCache.get(str);
                if (cachedItem == null) {
                    // Caching a decoded item needs a CacheEntry for the pair. On the file path the
                    // entry is fetched from entryDao; if there is none, the decoded item is still
                    // used but not cached.
                    boolean enableMemoryCache = CoroutineUtils.getBool(CoroutineUtils.getSessionContext(oneCacheRoom.session), 36318368019654785L);
                    FileBlobStore fileStore = oneCacheRoom.fileStore;
                    if (fileStore != null) {
                        byte[] bytes = fileStore.read(str);
                        if (bytes != null) {
                            // Same eager handling as the read path: the exception is logged, the
                            // file is deleted and the item is treated as not found.
                            boolean eager = CoroutineUtils.isFlagSet(fileStore.config);
                            MediaSerializer serializer = oneCacheRoom.serializer;
                            Object decoded;
                            if (!eager) {
                                decoded = serializer.decodeBytes(bytes);
                            } else {
                                try {
                                    decoded = serializer.decodeBytes(bytes);
                                } catch (Exception e) {
                                    ErrorReporter.logException(LoggerHolder.logger, "OneCacheRoom.decodeFailed.getItemById", e);
                                    fileStore.delete(str);
                                    decoded = null;
                                }
                            }
                            if (decoded != null) {
                                if (enableMemoryCache) {
                                    CacheEntry entry = oneCacheRoom.entryDao.get(str);
                                    if (entry != null) {
                                        memoryCache.put(str, CoroutineUtils.pairOf(entry, decoded));
                                    }
                                }
                                cachedItem = decoded;
                            }
                        }
                    } else {
                        CacheEntry dbEntry = oneCacheRoom.entryDao.get(str);
                        if (dbEntry != null) {
                            Object decoded2 = oneCacheRoom.serializer.deserialize(dbEntry);
                            if (decoded2 != null) {
                                if (enableMemoryCache) {
                                    memoryCache.put(str, CoroutineUtils.pairOf(dbEntry, decoded2));
                                }
                                cachedItem = decoded2;
                            }
                        }
                    }
                }
                // Whatever was found is cast to FeedItem. A missing item, or one without media, is
                // not usable.
                FeedItem feedItem = (FeedItem) cachedItem;
                if (feedItem == null) {
                    return false;
                }
                media = feedItem.getMedia();
                if (media == null) {
                    return false;
                }
            }
            UserSession session = feedStoreController.session;
            GraphQLData extension = media.getExtension(-1858633505, "itas-android");
            NullChecks.checkParamNotNull(session, 0);
            GraphListResolver parcelResolver = ConfigUtils.getGraphList(extension, -1946759009);
            boolean isItas = GraphQLBooleanReader.getBoolean(parcelResolver, 502);
            Boolean bool = true;
            String stringField;
            boolean isUsable;
            // When the extension's flag is set and the string field is non-empty, a second boolean
            // field returns true at once; otherwise the gate for the child node's query key
            // decides. Otherwise a gate on the extension's string value is tried first, then the
            // session service's flag, which counts only when it equals Boolean.TRUE. A missing
            // service gives false.
            if (isItas && (stringField = parcelResolver.getStringField(840689681)) != null && stringField.length() != 0) {
                if (CachedFieldReader.getBooleanField(parcelResolver, bool, 2082219120)) {
                    return true;
                }
                FeatureGate dynamicExperimentStore = ExperimentStore2.get(AppContextProvider.getAppContext(), session);
                GraphListResolver itasTag = GraphQLBooleanReader.getNode(parcelResolver, 446084721, 0);
                ResultUnwrapper.trackUsage(-1540040326, "itas-android");
                isUsable = dynamicExperimentStore.isEnabled(AdFormatResolver.toQueryKey(itasTag, false));
            } else {
                if (ExperimentStore2.get(AppContextProvider.getAppContext(), session).isEnabled(parcelResolver.getStringValue(3355))) {
                    return true;
                }
                SessionServiceLookup sessionServiceLookup = (SessionServiceLookup) session.getService(SessionServiceLookup.class);
                if (sessionServiceLookup == null) {
                    return false;
                }
                isUsable = bool.equals(sessionServiceLookup.getFlag(parcelResolver.getStringValue(3355)));
            }
            if (isUsable) return true;
        }
        return false;
    }

    /**
     * Returns COROUTINE_SUSPENDED when fetch suspends, and the processed list once the fetch
     * result is available.
     */
    public static final Object getAndProcess(final FetchReason fetchReason, final FeedMediaCache feedStoreController, SuspendContinuation continuation, Function1 postProcess, Function1 fetch) {
        FetchReason reason = fetchReason;
        Function1 postProcessor = postProcess;
        ContinuationImpl4 continuationImpl4;
        // Reuse the continuation when resuming, otherwise start a new state machine.
        if (continuation instanceof ContinuationImpl4 && ((ContinuationImpl4) continuation).tag == 6
                && (((ContinuationImpl4) continuation).label & Integer.MIN_VALUE) != 0) {
            // Reused only when it carries tag 6 and the sign bit of its label is set; removing the
            // bit leaves the step number.
            continuationImpl4 = (ContinuationImpl4) continuation;
            continuationImpl4.label -= Integer.MIN_VALUE;
        } else {
            continuationImpl4 = new ContinuationImpl4(feedStoreController, continuation, 6, 42);
        }
        Object item = continuationImpl4.result;
        CoroutineState suspend = CoroutineState.COROUTINE_SUSPENDED;
        int label = continuationImpl4.label;
        // Label 1 means a resume after fetch suspended, so reason and postProcess are restored
        // from the continuation. Any other non-zero label throws the exception from
        // CoroutineUtils.createIllegalState.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            postProcessor = (Function1) continuationImpl4.function;
            reason = (FetchReason) continuationImpl4.fetchReason;
        } else {
            ResultUtils.throwOnFailure(item);
        }
        List feedItems;
        try {
            if (label != 0) {
                ResultUtils.throwOnFailure(item);
            } else {
                // Saved before fetch is invoked so that a resumed call can restore them.
                continuationImpl4.fetchReason = fetchReason;
                continuationImpl4.function = postProcess;
                continuationImpl4.label = 1;
                item = fetch.invoke(continuationImpl4);
                if (item == suspend) {
                    return suspend;
                }
            }
            feedItems = (List) item;
        } catch (Exception e) {
            ErrorReporter.logException(LoggerHolder.logger, "FeedMediaCache.getAndProcess", e);
            FeedLogger feedLogger = feedStoreController.feedLogger;
            Integer num = IntConstants.NORMAL;
            feedLogger.logStep(reason, num, num, null, null);
            String message = e.getMessage();
            feedLogger.putString(reason, "error_msg", message == null ? "" : message);
            feedItems = EmptyList2.EMPTY;
        }
        FeedLogger feedLogger2 = feedStoreController.feedLogger;
        Integer num = IntConstants.NORMAL;
        NullChecks.checkParamNotNull(reason, 0);
        feedLogger2.logEvent(reason, FeedLogger.createEvent(num, "postprocess", true));
        List filteredList;
        // A null postProcessor, or a null result from it, keeps the fetched list.
        if (postProcessor == null || (filteredList = (List) postProcessor.invoke(feedItems)) == null) {
            filteredList = feedItems;
        }
        feedLogger2.logEvent(reason, FeedLogger.createEvent(num, "postprocess", false));
        UserSession userSession = feedStoreController.session;
        // Reordering needs this flag, and a deadline that is either <= 0 or still later than the
        // clock's current time.
        if (CoroutineUtils.getBool(CoroutineUtils.getContextHolder(userSession, false), 36326970829265268L)) {
            long deadline = CoroutineUtils.getLong(CoroutineUtils.getContextHolder(userSession, false), 36608445808122987L);
            if (deadline <= 0L || ClockProvider.INSTANCE.getClock().now() < deadline) {
                boolean checkCachedImage = TimeUtils.getBooleanParam(CoroutineUtils.getContextHolder(userSession, false), userSession, 0, 36326970830510461L);
                boolean shouldDecorate = TimeUtils.getBooleanParam(MobileConfigProvider.getMobileConfig(userSession, false), userSession, 0, 36326970830575998L);
                boolean shouldFilterReady = CoroutineUtils.getBool(MobileConfigProvider.getMobileConfig(userSession, false), 36326970830641535L);
                ArrayList readyItems = CoroutineUtils.newArrayList();
                AbstractCollection otherItems = CoroutineUtils.newArrayList();
                // Items without media stay in otherItems, in their original order. Items whose
                // media id is in the ReelStorage feed, or whose image is cached when
                // checkCachedImage is on, go to readyItems.
                for (Object next : filteredList) {
                    MediaItem3 mediaItem = ((FeedItem) next).getMedia();
                    if (mediaItem != null) {
                        // Decoration failures are ignored. The decorated media is used only for
                        // the id and image lookups; the list keeps the original item.
                        if (shouldDecorate && mediaItem.needsDecoration()) {
                            try {
                                MediaItem3 decorated = AdFormatResolver.decorate(mediaItem, MediaDecorator.forMedia(MediaContextUtils.contextOf(mediaItem)));
                                if (decorated != null) {
                                    mediaItem = decorated;
                                }
                            } catch (Exception e2) {
                            }
                        }
                        String mediaId = mediaItem.mediaInfo.id;
                        boolean imageCached = false;
                        boolean alreadySeen = ReelStorage.get(((FeedConfigHolder) feedStoreController.mediaStoreLazy.getValue()).config).getFeed().contains(mediaId);
                        if (checkCachedImage) {
                            ExtendedImageUrl imageUrl = AdFormatResolver.getImageUrl(AppContextProvider.getAppContext(), mediaItem);
                            boolean cached;
                            if (imageUrl != null) {
                                ImageCache cacheProvider = ImageCache.getInstance();
                                Boolean cacheResult;
                                if (cacheProvider != null) {
                                    cacheResult = cacheProvider.isCached(imageUrl);
                                } else {
                                    cacheResult = null;
                                }
                                // A missing ImageCache or a null answer counts as not cached.
                                cached = cacheResult != null ? cacheResult : false;
                            } else {
                                cached = false;
                            }
                            if (cached) {
                                imageCached = true;
                            }
                        }
                        if (alreadySeen || imageCached) {
                            readyItems.add(next);
                            continue;
                        }
                    }
                    otherItems.add(next);
                }
                // Ready items are appended after all others, optionally filtered by
                // FilterPredicate2. Example: [A cached, B, C seen] becomes [B, A, C].
                filteredList = CollectionUtils3.plus(otherItems, shouldFilterReady ? CollectionUtils3.filter(readyItems, new FilterPredicate2(1, feedStoreController, shouldDecorate)) : readyItems);
            }
        }
        // The step is logged as SUCCESS when any item survived and EMPTY otherwise, together with
        // descriptions of the fetched and the final lists.
        feedLogger2.logStep(reason, num, !filteredList.isEmpty() ? IntConstants.SUCCESS : IntConstants.EMPTY, ConfigUtils.describe(feedItems), ConfigUtils.describe(filteredList));
        AbstractCollection ages = CoroutineUtils.newArrayList();
        for (FeedItem feedItem : (List<FeedItem>) filteredList) {
            MediaItem3 mediaItem2 = feedItem.getMedia();
            Long age;
            if (mediaItem2 == null) {
                age = null;
            } else {
                // Age is CoroutineUtils2.currentTimeMillis() minus takenAt(). Items without media
                // contribute no age.
                age = Long.valueOf(CoroutineUtils2.currentTimeMillis() - mediaItem2.takenAt());
            }
            if (age != null) {
                ages.add(age);
            }
        }
        // Each statistic is -1 when no item has an age. Example: ages [10, 20, 60] give an average
        // of 30.0, a minimum of 10 and a maximum of 60.
        double averageAge = ages.isEmpty() ? -1.0 : CollectionUtils3.average(ages);
        long minAge = ages.isEmpty() ? -1L : CoroutineUtils.toLong(CollectionUtils3.min(ages));
        long maxAge = !ages.isEmpty() ? CoroutineUtils.toLong(CollectionUtils3.max(ages)) : -1L;
        feedLogger2.putDouble(reason, FeedLogger.createKey(num, "avg_age_s"), averageAge);
        feedLogger2.putLong(reason, FeedLogger.createKey(num, "min_age_s"), minAge);
        feedLogger2.putLong(reason, FeedLogger.createKey(num, "max_age_s"), maxAge);
        feedItems.size();
        filteredList.size();
        CollectionUtils3.joinToString(", ", "", "", "...", filteredList, new StringTransform(54), -1);
        // Logs the same guardrail value that the get coroutine uses as its minimum top position
        // for mixed rows.
        feedLogger2.putInt(reason, "top_pos_guardrail", TopPositionGuardrail.get(userSession));
        return filteredList;
    }
}
