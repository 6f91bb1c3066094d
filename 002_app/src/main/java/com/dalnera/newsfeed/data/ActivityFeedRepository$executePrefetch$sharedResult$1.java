/*
 * Runs one shared prefetch of the default activity feed for a single invalidation generation, as a
 * resumable state machine. Under the repository lock it checks that the generation has not moved
 * and that the optional gate is enabled, then records the cache version and fetches. A successful
 * result is stored in the memory cache only if neither the version nor the generation changed
 * meanwhile. The merged, de-duplicated stories are written through FeedCacheWriter and counts go
 * to the optional tracker. The returned PrefetchStatus tells executePrefetch whether the data is
 * current, obsolete or failed.
 */
package com.dalnera.newsfeed.data;

import X.CacheEntry;
import X.CancellableJob;
import X.CoroutineMarkers;
import X.CoroutineUtils;
import X.ErrorInfo;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.FeedCacheWriter;
import X.FeedData;
import X.FeedFetcher;
import X.FeedItem;
import X.FetchResult;
import X.FetchSuccess;
import X.ItemList;
import X.ListCopy;
import X.PrefetchStatus;
import X.RequestTracker;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.TimeUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityFeedRepository$executePrefetch$sharedResult$1 extends SuspendBlock implements Function1 {
    /**
     * Resume point: 0 is the first entry, 1 resumes a fetch in coordinator mode where failures
     * become FAILED, and 2 resumes a fetch without the coordinator where failures are rethrown.
     */
    public int label;
    /**
     * Cache version read before the fetch, kept across suspension so the post-fetch comparison
     * uses the pre-fetch value.
     */
    public long savedVersion;
    public final ActivityFeedRepository repository;
    public final long generation;
    public final int requestId;
    /**
     * Optional; when null the gate check is skipped.
     */
    public final Function0 gate;

    public ActivityFeedRepository$executePrefetch$sharedResult$1(ActivityFeedRepository repository, SuspendContinuation completion, Function0 gate, int requestId, long generation) {
        super(1, completion);
        this.repository = repository;
        this.generation = generation;
        this.requestId = requestId;
        this.gate = gate;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion) {
        ActivityFeedRepository activityFeedRepository2 = this.repository;
        long j = this.generation;
        return new ActivityFeedRepository$executePrefetch$sharedResult$1(activityFeedRepository2, completion, this.gate, this.requestId, j);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ActivityFeedRepository$executePrefetch$sharedResult$1) create((SuspendContinuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int state = this.label;
        long version2;
        Object wrapper;
        FetchResult feedResult;
        if (state == 0) {
            ResultUtils.throwOnFailure(result);
            ActivityFeedRepository activityFeedRepository2 = this.repository;
            Object thisLock = activityFeedRepository2.lock;
            long j2 = this.generation;
            Function0 function0 = this.gate;
            synchronized (thisLock) {
                // A different generation means invalidate ran after executePrefetch chose its key,
                // so this run gives up before fetching.
                if (j2 != activityFeedRepository2.invalidationGeneration) {
                    return PrefetchStatus.FAILED;
                }
                if (function0 != null && !TimeUtils.isEnabled(function0)) {
                    return PrefetchStatus.FAILED;
                }
                // Snapshot taken under the lock; refresh and invalidate both bump cacheVersion,
                // which the store step detects after the fetch.
                version2 = activityFeedRepository2.cacheVersion;
            }
            // Without the coordinator, fetch exceptions are not caught here and propagate to the
            // shared runner.
            if (!activityFeedRepository2.coordinatorEnabled) {
                FeedFetcher feedFetcher = activityFeedRepository2.fetcher;
                // Saved before suspending because a resumed run reads it back at the else branch
                // below.
                this.savedVersion = version2;
                this.label = 2;
                wrapper = feedFetcher.fetch(null, null, null, null, null, this, 4500L, true);
                if (wrapper == suspended) return wrapper;
                feedResult = (FetchResult) wrapper;
            } else {
                try {
                    FeedFetcher feedFetcher2 = activityFeedRepository2.fetcher;
                    this.savedVersion = version2;
                    this.label = 1;
                    wrapper = feedFetcher2.fetch(null, null, null, null, null, this, 4500L, true);
                    if (wrapper == suspended) return wrapper;
                    feedResult = (FetchResult) wrapper;
                } catch (CancellationException cce) {
                    // On cancellation the enclosing job, if present, is cancelled with the same
                    // exception and the run reports FAILED instead of rethrowing.
                    CancellableJob job = (CancellableJob) getContext().getElement(CancellableJob.KEY);
                    if (job != null) {
                        job.cancel(cce);
                    }
                    return PrefetchStatus.FAILED;
                } catch (Exception e) {
                    return PrefetchStatus.FAILED;
                }
            }
        } else {
            version2 = this.savedVersion;
            if (state != 1) {
                ResultUtils.throwOnFailure(result);
                feedResult = (FetchResult) result;
            } else {
                // Resumption in state 1 repeats the same catching as the first-entry path, so a
                // failure delivered on resume is handled the same way.
                try {
                    ResultUtils.throwOnFailure(result);
                    feedResult = (FetchResult) result;
                } catch (CancellationException cce) {
                    CancellableJob job = (CancellableJob) getContext().getElement(CancellableJob.KEY);
                    if (job != null) {
                        job.cancel(cce);
                    }
                    return PrefetchStatus.FAILED;
                } catch (Exception e) {
                    return PrefetchStatus.FAILED;
                }
            }
        }

        if (feedResult instanceof FetchSuccess) {
            FeedData feedData = (FeedData) ((FetchSuccess) feedResult).value;
            ActivityFeedRepository activityFeedRepository3 = this.repository;
            Object thisLock2 = activityFeedRepository3.lock;
            long j3 = this.generation;
            int i = 1;

            synchronized (thisLock2) {
                // Both counters must match. For example, version 5 is read before the fetch and a
                // refresh bumps it to 6: the entry is not stored and i becomes 0.
                if (version2 == activityFeedRepository3.cacheVersion && j3 == activityFeedRepository3.invalidationGeneration) {
                    activityFeedRepository3.memoryCache.put(ActivityFeedRepository.defaultCacheKey(), new CacheEntry(feedData, true));
                } else {
                    i = 0;
                }
            }
            // A stale result stops here as OBSOLETE in coordinator mode; otherwise the disk write
            // and logging still run and OBSOLETE is returned at the end.
            if (i == 0) {
                if (activityFeedRepository3.coordinatorEnabled) {
                    return PrefetchStatus.OBSOLETE;
                }
            } else {
                // Badge counts are pushed only for data that was actually stored as current.
                ActivityFeedRepository.updateBadgeCount(activityFeedRepository3, feedData);
            }
            // Buckets are appended in order new, today, week, month, earlier; null buckets are
            // skipped.
            ItemList mutableList = ErrorResultFactory.newList();
            List list = feedData.newStories;
            if (list != null) {
                mutableList.addAll(list);
            }
            List list2 = feedData.todayStories;
            if (list2 != null) {
                mutableList.addAll(list2);
            }
            List list3 = feedData.weekStories;
            if (list3 != null) {
                mutableList.addAll(list3);
            }
            List list4 = feedData.monthStories;
            if (list4 != null) {
                mutableList.addAll(list4);
            }
            List list5 = feedData.earlierStories;
            if (list5 != null) {
                mutableList.addAll(list5);
            }
            AbstractCollection dedupedItems = ListCopy.copyOf(mutableList);
            HashSet seenKeys = new HashSet();
            ArrayList itemsToWrite = CoroutineUtils.newArrayList();
            Iterator it = dedupedItems.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                // Keeps the first item for each dedupeKey. An item present in both today and week
                // is written once, at its today position.
                if (seenKeys.add(((FeedItem) item).dedupeKey)) {
                    itemsToWrite.add(item);
                }
            }
            FeedCacheWriter.write(itemsToWrite, activityFeedRepository3.userSession);
            RequestTracker requestTracker = activityFeedRepository3.prefetchLogger;
            if (requestTracker != null) {
                // The reported count covers only the earlier and month buckets; for example, 3
                // earlier plus 2 month stories reports 5.
                int nSTStoryCounts = 0;
                int i2 = this.requestId;
                List<?> tList2 = feedData.earlierStories;
                int sizeJ = tList2 != null ? tList2.size() : 0;
                List<?> tList3 = feedData.monthStories;
                if (tList3 != null) {
                    nSTStoryCounts = tList3.size();
                }
                int tCount2 = sizeJ + nSTStoryCounts;
                requestTracker.complete(null, Integer.valueOf(tCount2), i2);
            }
            return i != 0 ? PrefetchStatus.CURRENT : PrefetchStatus.OBSOLETE;
        }
        // Only success and error results are expected; anything else throws.
        if (!(feedResult instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedResult();
        }
        RequestTracker requestTracker2 = this.repository.prefetchLogger;
        if (requestTracker2 != null) {
            int i3 = this.requestId;
            // The message is null when the error carries no throwable.
            Throwable throwable = ((ErrorInfo) ((ErrorResult) feedResult).error).getThrowable();
            requestTracker2.fail(null, throwable != null ? throwable.getMessage() : null, null, i3);
        }
        return PrefetchStatus.FAILED;
    }
}
