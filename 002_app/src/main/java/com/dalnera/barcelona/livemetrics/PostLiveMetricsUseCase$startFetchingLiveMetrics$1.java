/*
 * Runs a repeating coroutine loop that refreshes live metrics for tracked posts in batches and
 * schedules the next round based on the results. Each pass copies the use case's tracked items,
 * picks candidates using the metrics cache's per-id fetch times, counts and thresholds, and
 * requests them in chunks of 20 from the repository. Each fetch result is folded into combined
 * page flags and a list of fetched ids, which then drive the fetch-time updates, retryCount and
 * the scheduleWithDelay/scheduleDefault calls. The loop then may launch a background save-count
 * sync, waits delayMillis and starts over. It ends only by failure, throwing or the coroutine
 * being cancelled.
 */
package com.dalnera.barcelona.livemetrics;

import X.CoroutineScopeHolder;
import X.Dispatchers;
import X.CoroutineUtils3;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineStart;
import X.CoroutineLauncher3;
import X.ValueHolder;
import X.CoroutineSingletons;
import X.PostLiveMetricsUseCase;
import X.LiveMetricsCache;
import X.MediaAvailability;
import X.DelayHelper;
import X.ResultUtils;
import X.ListUtils;
import X.GraphUserItem;
import X.CacheLookupFunction;
import X.PageFlags;
import X.ItemPolicy;
import X.LiveItem;
import X.ResultUpdate;
import X.LongProvider2;
import X.EmptyList2;
import X.ConfigHelper;
import X.SaveCountSyncJob;
import X.StopEvent;
import X.ContinueEvent;
import X.MediaItem3;
import X.MetricsSource;
import X.MediaInfo;
import X.MediaClassifier;
import X.MediaFilter;
import X.LazyValue2;
import X.Preconditions;
import X.CollectionUtils3;
import X.StringUtils;
import X.CollectionSizer;
import X.LiveEvent;
import X.Function2;
import X.UnexpectedResultException;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.save.count.FeedSaveCountFetcher;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resumable state machine for the loop: label says where to resume, and the I$/L$ fields keep
 * locals alive across each suspension.
 */
public final class PostLiveMetricsUseCase$startFetchingLiveMetrics$1 extends SuspendLambda implements Function2 {
    /**
     * I$0 holds hasUpdates and I$1 holds stopped while a batch fetch is suspended (label 2).
     */
    public int I$0;
    public int I$1;
    /**
     * 0 means first entry, 1 means after the 250 ms wait, 2 means after a batch fetch, and 3 means
     * after the delayMillis pause.
     */
    public int label;
    /**
     * L$0 always keeps configFlag. L$1 to L$6 keep activeItems, delay, pageFlags, fetchedIds,
     * batchIterator and batch, but only across a fetch. They are nulled before the other
     * suspensions because those paths rebuild them.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    /**
     * Holds the CoroutineScopeHolder the loop runs in. It is used for the scope checks and as the
     * parent for the save-count sync launch.
     */
    public Object p$;
    public final PostLiveMetricsUseCase this$0;

    /**
     * Arity 2 matches invoke(scope, continuation). The outer use case is kept so the loop can read
     * and mutate its fields.
     */
    public PostLiveMetricsUseCase$startFetchingLiveMetrics$1(PostLiveMetricsUseCase this$0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    /**
     * Builds a fresh instance per start so each run has its own label and saved locals, and stores
     * the scope argument in p$.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        PostLiveMetricsUseCase useCase = this.this$0;
        PostLiveMetricsUseCase$startFetchingLiveMetrics$1 suspendLambda =
                new PostLiveMetricsUseCase$startFetchingLiveMetrics$1(useCase, completion);
        suspendLambda.p$ = value;
        return suspendLambda;
    }

    /**
     * Entry point when the coroutine is launched: creates a new instance and starts it at label 0
     * with Unit as the input.
     */
    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PostLiveMetricsUseCase$startFetchingLiveMetrics$1) this.create(value, (Continuation) value2))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each call either starts the loop or resumes it where it last suspended; param is the resumed
     * value, and for label 2 it is the fetch result.
     */
    @Override
    public final Object invokeSuspend(Object param) {
        Object fetchResult = param;
        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.p$;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The locals below are restored from fields for label 2, and otherwise start empty and are
        // rebuilt inside the loop.
        int state = this.label;
        ValueHolder configFlag;
        AbstractCollection activeItems = null;
        int stopped = 0;
        int hasUpdates = 0;
        List batch = null;
        Iterator batchIterator = null;
        List fetchedIds = null;
        PageFlags pageFlags = null;
        Long delay = null;
        int resumedFromFetch;
        // Labels 1 and 3 only need configFlag back, because they re-enter at the top of a pass
        // where everything else is recomputed.
        if (state != 0) {
            if (state != 2) {
                configFlag = (ValueHolder) this.L$0;
                ResultUtils.throwOnFailure(param);
                resumedFromFetch = 0;
            } else {
                stopped = this.I$1;
                hasUpdates = this.I$0;
                batch = (List) this.L$6;
                batchIterator = (Iterator) this.L$5;
                fetchedIds = (List) this.L$4;
                pageFlags = (PageFlags) this.L$3;
                delay = (Long) this.L$2;
                activeItems = (AbstractCollection) this.L$1;
                configFlag = (ValueHolder) this.L$0;
                ResultUtils.throwOnFailure(param);
                resumedFromFetch = 1;
            }
        } else {
            ResultUtils.throwOnFailure(param);
            PostLiveMetricsUseCase useCase = this.this$0;
            // First entry resets retry state and resolves the pause length once per run. Later
            // passes keep whatever the scheduling calls leave in these fields.
            useCase.retryCount = 0;
            useCase.delayMillis = ConfigHelper.resolveDelay(useCase.userSession, useCase.configSource);
            useCase.fetching = false;
            // Empty holder that caches the config boolean read below, so the config is queried at
            // most once per run.
            configFlag = new ValueHolder(0);
            resumedFromFetch = 0;
        }
        while (true) {
            PostLiveMetricsUseCase useCase;
            scheduled: {
                // Set right after a fetch returns, so the result is merged before moving on to the
                // next batch.
                if (resumedFromFetch != 0) {
                    // Handle the result of the batch fetch that just completed
                    LiveEvent event = (LiveEvent) fetchResult;
                    // An update folds its flags into pageFlags by OR: (false, true, false) merged
                    // with (true, false, false) gives (true, true, false).
                    if (event instanceof ResultUpdate) {
                        PageFlags incoming = ((ResultUpdate) event).flags;
                        boolean fetchComplete = pageFlags.isFetchComplete;
                        boolean hadFailure = false;
                        boolean mergedComplete;
                        if (!fetchComplete) {
                            boolean newComplete = incoming.isFetchComplete;
                            mergedComplete = false;
                            if (newComplete) {
                                mergedComplete = true;
                            }
                        } else {
                            mergedComplete = true;
                        }
                        boolean mergedHasMore;
                        if (!pageFlags.hasMoreRows) {
                            boolean newHasMore = incoming.hasMoreRows;
                            mergedHasMore = false;
                            if (newHasMore) {
                                mergedHasMore = true;
                            }
                        } else {
                            mergedHasMore = true;
                        }
                        if (pageFlags.hadFailure || incoming.hadFailure) {
                            hadFailure = true;
                        }
                        pageFlags = new PageFlags(mergedComplete, mergedHasMore, hadFailure);
                        int size = CollectionSizer.collectionSizeOrDefault(batch, 10);
                        AbstractCollection batchIds = new ArrayList<>(size);
                        for (LiveItem item : (List<LiveItem>) batch) {
                            batchIds.add(item.media.getId());
                        }
                        // Passes this batch's media ids to fetchedIds, whose entries get a fetch
                        // time after all batches. Batches that ended in StopEvent or ContinueEvent
                        // get no fetch time.
                        ListUtils.addAll(batchIds, fetchedIds);
                        hasUpdates = 1;
                    } else if (event instanceof StopEvent) {
                        stopped = 1;
                    } else if (!(event instanceof ContinueEvent)) {
                        throw new UnexpectedResultException(0);
                    }
                } else {
                    // Snapshot of the tracked values, so later changes to trackedItems don't
                    // affect this pass.
                    useCase = this.this$0;
                    Collection trackedValues = useCase.trackedItems.values();
                    activeItems = new ArrayList<>(trackedValues);
                    // While items exist and shouldFetch returns true with the flag on, the pass
                    // only waits 250 ms and restarts, so fetching proceeds once shouldFetch
                    // returns false or nothing is tracked.
                    if (!activeItems.isEmpty() && (Boolean) useCase.shouldFetch.invoke()) {
                        Boolean cachedFlag = (Boolean) configFlag.value;
                        boolean waitBeforeFetch;
                        if (cachedFlag != null) {
                            waitBeforeFetch = cachedFlag;
                        } else {
                            waitBeforeFetch = ((MobileConfigUnsafeContext) useCase.mobileConfig).getBoolean(36314240546836241L);
                            configFlag.value = waitBeforeFetch;
                        }
                        if (waitBeforeFetch) {
                            this.p$ = scope;
                            this.L$0 = configFlag;
                            this.L$1 = null;
                            this.L$2 = null;
                            this.L$3 = null;
                            this.label = 1;
                            if (DelayHelper.delay(this, 250L) == suspended) {
                                return suspended;
                            }
                            resumedFromFetch = 0;
                            continue;
                        }
                    }
                    // The delay is taken only when items exist; null later selects scheduleDefault
                    // instead of scheduleWithDelay.
                    if (!activeItems.isEmpty()) {
                        delay = (Long) useCase.nextDelayProvider.invoke();
                    } else {
                        delay = null;
                    }
                    LiveMetricsCache metricsCache = useCase.metricsCache;
                    List candidates;
                    if (activeItems.isEmpty()) {
                        candidates = EmptyList2.INSTANCE;
                    } else {
                        AbstractMap fetchTimes = metricsCache.fetchTimes;
                        Set cachedIds = fetchTimes.keySet();
                        AbstractCollection activeIds = new HashSet<>();
                        for (LiveItem item : (AbstractCollection<LiveItem>) activeItems) {
                            activeIds.add(item.media.getId());
                        }
                        // Drop cached fetch times of items that are no longer tracked
                        cachedIds.retainAll(activeIds);
                        // Both lookups are lazy, so the cache is asked only when an item reaches
                        // the count check or the interval check.
                        CacheLookupFunction useAllCountsLookup = new CacheLookupFunction(metricsCache, 66);
                        LazyValue2 useAllCounts = new LazyValue2(null, useAllCountsLookup);
                        CacheLookupFunction minIntervalLookup = new CacheLookupFunction(metricsCache, 65);
                        LazyValue2 minInterval = new LazyValue2(null, minIntervalLookup);
                        // One timestamp for the whole candidate scan, so every item is compared to
                        // the same now.
                        long now = ((Number) ((LongProvider2) metricsCache.clock).invoke()).longValue();
                        ArrayList candidateList = new ArrayList<>();
                        candidates = candidateList;
                        // An item is added unless it has a fetch time and metrics, has no
                        // restriction, isn't excluded or skipped, meets minCount on every count,
                        // and was fetched within the minimum interval.
                        for (LiveItem item : (AbstractCollection<LiveItem>) activeItems) {
                            MediaItem3 media = item.media;
                            ItemPolicy policy = item.policy;
                            Number lastFetched = (Number) fetchTimes.get(media.getId());
                            MediaInfo info = media.info;
                            MetricsSource metrics = info.metrics;
                            belowThreshold: {
                                // With no fetch time or no metrics, the checks are skipped and the
                                // item is always a candidate.
                                if (lastFetched != null && metrics != null) {
                                    MediaAvailability availability = info.availability;
                                    if ((availability == null || availability.getRestriction() == null)
                                            && !MediaFilter.isExcluded(MediaClassifier.classify(media)) && !policy.skipMetrics) {
                                        int primaryCount = media.getPrimaryCount();
                                        boolean allCounts = (Boolean) useAllCounts.getValue();
                                        Number replyCount = metrics.getReplyCount();
                                        int replies = replyCount != null ? replyCount.intValue() : 0;
                                        Number nestedReplyCount = metrics.getNestedReplyCount();
                                        Number repostCount = metrics.getRepostCount();
                                        int reposts;
                                        if (repostCount != null) {
                                            reposts = repostCount.intValue();
                                        } else {
                                            reposts = 0;
                                        }
                                        Number quoteCount = metrics.getQuoteCount();
                                        int quotes;
                                        if (quoteCount != null) {
                                            quotes = quoteCount.intValue();
                                        } else {
                                            quotes = 0;
                                        }
                                        Number reshareCount = metrics.getReshareCount();
                                        int reshares = reshareCount != null ? reshareCount.intValue() : 0;
                                        // Nested replies add to replies, and reposts and quotes
                                        // are each clamped at zero before summing; for example,
                                        // reposts -2 and quotes 3 give totalReposts 3.
                                        int totalReplies = replies + (nestedReplyCount != null ? nestedReplyCount.intValue() : 0);
                                        if (reposts < 0) {
                                            reposts = 0;
                                        }
                                        if (quotes < 0) {
                                            quotes = 0;
                                        }
                                        int totalReposts = reposts + quotes;
                                        Integer primary = primaryCount;
                                        // With the all-counts flag the list is [primary, replies,
                                        // reposts, reshares]; otherwise it is only [primary,
                                        // replies].
                                        List counts = Arrays.asList(allCounts
                                                ? new Integer[]{primary, Integer.valueOf(totalReplies), Integer.valueOf(totalReposts),
                                                Integer.valueOf(reshares)} : new Integer[]{primary, Integer.valueOf(totalReplies)});
                                        // Any count below minCount jumps out of belowThreshold and
                                        // adds the item: minCount 5 with counts [3, 10] adds it
                                        // even if it was fetched moments ago.
                                        int minCount = policy.minCount;
                                        if (!(counts instanceof Collection) || !counts.isEmpty()) {
                                            for (Number count : (List<Number>) counts) {
                                                if (count.intValue() >= minCount) {
                                                    continue;
                                                }
                                                break belowThreshold;
                                            }
                                        }
                                        // Skip items that were fetched within the minimum interval
                                        long lastFetchedAt = lastFetched.longValue();
                                        long interval = ((Number) minInterval.getValue()).longValue();
                                        // An interval of zero or less turns this check off; with
                                        // an interval of 30000, an item fetched 10000 ms ago is
                                        // skipped.
                                        if (interval > 0L && now - lastFetchedAt < interval) {
                                            continue;
                                        }
                                    }
                                }
                            }
                            candidateList.add(item);
                        }
                    }
                    // With nothing to fetch, the pass schedules now and jumps straight to the
                    // save-count sync and the pause.
                    if (candidates.isEmpty()) {
                        if (delay != null) {
                            PostLiveMetricsUseCase.scheduleWithDelay(useCase, delay);
                            break scheduled;
                        }
                        PostLiveMetricsUseCase.scheduleDefault(useCase);
                        break scheduled;
                    }
                    // Fresh accumulators for this pass: flags all false, no fetched ids, and no
                    // stop or update seen yet.
                    pageFlags = new PageFlags(false, false, false);
                    fetchedIds = new ArrayList<>();
                    // Splits the candidates into batches of at most 20, so 45 candidates give
                    // batches of 20, 20 and 5.
                    batchIterator = CollectionUtils3.chunked(candidates, 20).iterator();
                    stopped = 0;
                    hasUpdates = 0;
                }
                // Requests the batches one at a time, and each result is merged before the next
                // request.
                if (batchIterator.hasNext()) {
                    batch = (List) batchIterator.next();
                    CoroutineUtils3.ensureActive(scope);
                    PostLiveMetricsRepository repository = this.this$0.repository;
                    this.p$ = scope;
                    this.L$0 = configFlag;
                    this.L$1 = activeItems;
                    this.L$2 = delay;
                    this.L$3 = pageFlags;
                    this.L$4 = fetchedIds;
                    this.L$5 = batchIterator;
                    this.L$6 = batch;
                    this.I$0 = hasUpdates;
                    this.I$1 = stopped;
                    this.label = 2;
                    // If the fetch suspends, the saved fields restore this context when the
                    // coroutine resumes at label 2.
                    fetchResult = repository.fetchMetrics(batch, this);
                    if (fetchResult == suspended) {
                        return suspended;
                    }
                    resumedFromFetch = 1;
                    continue;
                }
                // Reached once every batch has been handled, and decides the retry count and next
                // schedule from the merged outcome.
                CoroutineUtils3.ensureActive(scope);
                useCase = this.this$0;
                if (hasUpdates != 0) {
                    LiveMetricsCache metricsCache = useCase.metricsCache;
                    Preconditions.checkNotNull(fetchedIds, 0);
                    long now = ((Number) ((LongProvider2) metricsCache.clock).invoke()).longValue();
                    // All ids from update batches get the same timestamp, which the interval check
                    // compares against in later passes.
                    for (Object id : fetchedIds) {
                        metricsCache.fetchTimes.put(id, now);
                    }
                    if (stopped == 0) {
                        Function0 bypassBackOff = useCase.bypassBackOff;
                        if (!pageFlags.isFetchComplete) {
                            boolean hasMore = pageFlags.hasMoreRows;
                            boolean hadFailure = pageFlags.hadFailure;
                            // This changes only retryCount, and every branch schedules with delay.
                            // With more rows, it counts up only when there was no failure and
                            // bypassBackOff is true. Without more rows, it resets only when there
                            // was a failure and bypassBackOff is true.
                            if (hasMore ? !hadFailure && ((Boolean) bypassBackOff.invoke()).booleanValue()
                                    : !hadFailure || !((Boolean) bypassBackOff.invoke()).booleanValue()) {
                                useCase.retryCount++;
                                PostLiveMetricsUseCase.scheduleWithDelay(useCase, delay);
                            } else {
                                useCase.retryCount = 0;
                                PostLiveMetricsUseCase.scheduleWithDelay(useCase, delay);
                            }
                        } else {
                            useCase.retryCount = 0;
                            PostLiveMetricsUseCase.scheduleWithDelay(useCase, delay);
                        }
                    } else {
                        // A stop in any batch counts as a retry even when other batches returned
                        // updates.
                        useCase.retryCount++;
                        PostLiveMetricsUseCase.scheduleWithDelay(useCase, delay);
                    }
                } else if (stopped != 0) {
                    useCase.retryCount++;
                    PostLiveMetricsUseCase.scheduleWithDelay(useCase, delay);
                } else if (delay != null) {
                    PostLiveMetricsUseCase.scheduleWithDelay(useCase, delay);
                } else {
                    PostLiveMetricsUseCase.scheduleDefault(useCase);
                }
            }
            // Sync save counts for the tracked items, marking those owned by the current user
            FeedSaveCountFetcher fetcher = useCase.saveCountFetcher;
            // Runs every pass, including passes with no candidates, as long as items are tracked,
            // a fetcher exists and it is enabled.
            if (fetcher != null && !activeItems.isEmpty() && (Boolean) fetcher.enabled.getValue()) {
                int size = CollectionSizer.collectionSizeOrDefault(activeItems, 10);
                AbstractCollection mediaIds = new ArrayList<>(size);
                for (LiveItem item : (AbstractCollection<LiveItem>) activeItems) {
                    mediaIds.add(item.media.info.mediaId);
                }
                ArrayList ownItems = new ArrayList<>();
                for (Object item : activeItems) {
                    MediaInfo info = ((LiveItem) item).media.info;
                    GraphUserItem author = info.author;
                    // An item is owned when its author id equals the session user id. Without an
                    // author, the id comes from StringUtils.substringBefore applied to mediaId
                    // with '_'.
                    if (Preconditions.areEqual(author != null ? author.getId() : StringUtils.substringBefore(info.mediaId, "", '_'),
                            useCase.userSession.userId)) {
                        ownItems.add(item);
                    }
                }
                AbstractCollection ownMediaIds = new HashSet<>();
                Iterator ownIterator = ownItems.iterator();
                while (ownIterator.hasNext()) {
                    ownMediaIds.add(((LiveItem) ownIterator.next()).media.info.mediaId);
                }
                // Sends all tracked media ids plus the owned subset to the sync job. It runs on
                // the background dispatcher under the same scope, so the loop doesn't wait for it.
                SaveCountSyncJob syncJob = new SaveCountSyncJob(mediaIds, ownMediaIds, fetcher, null, 8);
                CoroutineLauncher3.launch(Dispatchers.BACKGROUND, syncJob, scope, CoroutineStart.DEFAULT);
            }
            // Reads delayMillis fresh on every pass, so a changed value takes effect on the next
            // pause.
            long delayMillis = useCase.delayMillis;
            this.p$ = scope;
            this.L$0 = configFlag;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.L$4 = null;
            this.L$5 = null;
            this.L$6 = null;
            this.label = 3;
            // After the pause, label 3 resumes at the top with a new snapshot of tracked items.
            if (DelayHelper.delay(this, delayMillis) == suspended) {
                return suspended;
            }
            resumedFromFetch = 0;
        }
    }
}
