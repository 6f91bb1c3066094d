/*
 * Prefetches post media in batches so later lookups can be served from memory. Both methods check
 * each id against mediaCache and return Unit without a request when none is missing. Otherwise
 * they call PostBatchFetcher.fetch with the session and batch size and suspend until it answers. A
 * Success result puts each returned Media into mediaLruCache keyed by its metadata id, an
 * EmptyResult stores nothing, and any other result throws. prefetchUncachedPosts sends only the
 * missing ids and also caches each post under the id requested at its position.
 */
package com.dalnera.barcelona.permalink.data;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyResult;
import X.FailureFactory;
import X.GraphQLResult;
import X.PostBatchFetcher;
import X.Preconditions;
import X.RepositoryContinuation;
import X.ResultHelper;
import X.Success;
import X.SuspendContinuation;
import X.ThrowHelper;

import android.util.LruCache;

import com.dalnera.api.schemas.TextAppPostBatchResponse;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.Media;
import com.dalnera.feed.media.MediaCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class BarcelonaPostBatchPrefetchRepository {
    /**
     * Fetched media is written here; mediaCache is only read to find missing ids, apart from the
     * alias update in prefetchUncachedPosts.
     */
    public LruCache mediaLruCache;
    public MediaCache mediaCache;
    public UserSession userSession;

    /**
     * Suspending call that returns COROUTINE_SUSPENDED while the fetch is pending and Unit once
     * results are stored; batchSize is passed to the fetcher as given, null included.
     */
    public final Object prefetchPosts(Integer batchSize, List list, Continuation continuation) {
        SuspendContinuation frame;
        int i;
        // Reuse the continuation when resuming, otherwise start a new frame.
        if (continuation instanceof SuspendContinuation && (frame = (SuspendContinuation) continuation).typeTag == 52 && ((i = frame.label) & Integer.MIN_VALUE) != 0) {
            // Stripping the high bit restores the stored label, so the state check below takes the
            // resumed branch.
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = SuspendContinuation.create(this, continuation, 52);
        }
        Object resumeResult = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 means the fetch has already completed and its outcome is in resumeResult; any
        // other nonzero label is an invalid resume and throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResumeState();
            }
            ResultHelper.throwOnFailure(resumeResult);
        } else {
            ResultHelper.throwOnFailure(resumeResult);
            // Example: ids [a, b] with only a cached gives uncachedIds [b], which is non-empty, so
            // the request goes ahead.
            ArrayList uncachedIds = CollectionUtils.newArrayList();
            for (Object id : list) {
                if (this.mediaCache.getMedia((String) id) == null) {
                    uncachedIds.add(id);
                }
            }
            // An empty input list also ends here, with no request.
            if (uncachedIds.isEmpty()) {
                return Unit.INSTANCE;
            }
            UserSession userSession = this.userSession;
            // Set before the call so that a later resume lands in the label 1 branch with the
            // fetch result.
            frame.label = 1;
            // Once any id is missing from the cache, the whole list is requested.
            resumeResult = PostBatchFetcher.fetch(userSession, batchSize, list, frame);
            if (resumeResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQLResult graphQLResult = (GraphQLResult) resumeResult;
        if (graphQLResult instanceof Success) {
            // A later post with the same id overwrites an earlier one in the cache.
            for (Media media : (List<Media>) ((TextAppPostBatchResponse) ((Success) graphQLResult).data).posts) {
                this.mediaLruCache.put(media.metadata.id, media);
            }
        } else if (!(graphQLResult instanceof EmptyResult)) {
            // Any result other than Success or EmptyResult is treated as impossible and throws.
            throw CollectionUtils.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as prefetchPosts with the repository passed explicitly. Here the uncached id list
     * is both the request and the key list, and it is kept in the frame so it survives suspension.
     */
    public static final Object prefetchUncachedPosts(BarcelonaPostBatchPrefetchRepository barcelonaPostBatchPrefetchRepository, Integer batchSize, List list, Continuation continuation) {
        int i;
        RepositoryContinuation frame;
        // Reuse the continuation when resuming, otherwise start a new frame.
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).typeTag == 19 && ((i = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = i - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(continuation, barcelonaPostBatchPrefetchRepository, 19);
        }
        Object resumeResult = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        List requestedIds;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResumeState();
            }
            // Locals are lost across suspension, so the requested ids come back from the frame.
            requestedIds = (List) frame.savedList;
            ResultHelper.throwOnFailure(resumeResult);
        } else {
            ResultHelper.throwOnFailure(resumeResult);
            ArrayList uncachedIds = CollectionUtils.newArrayList();
            requestedIds = uncachedIds;
            for (Object id : list) {
                if (barcelonaPostBatchPrefetchRepository.mediaCache.getMedia((String) id) == null) {
                    uncachedIds.add(id);
                }
            }
            if (uncachedIds.isEmpty()) {
                return Unit.INSTANCE;
            }
            UserSession userSession = barcelonaPostBatchPrefetchRepository.userSession;
            frame.savedList = requestedIds;
            frame.label = 1;
            resumeResult = PostBatchFetcher.fetch(userSession, batchSize, requestedIds, frame);
            if (resumeResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GraphQLResult graphQLResult = (GraphQLResult) resumeResult;
        if (graphQLResult instanceof Success) {
            // Position counter that pairs the n-th returned post with the n-th requested id.
            int index = 0;
            for (Object post : ((TextAppPostBatchResponse) ((Success) graphQLResult).data).posts) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Preconditions.throwIndexOverflow();
                    throw ThrowHelper.createAndThrow();
                }
                Media media = (Media) post;
                String requestedId = FailureFactory.getOrNull(requestedIds, index);
                // A post with no requested id at its position is not cached at all.
                if (requestedId != null) {
                    LruCache lruCache = barcelonaPostBatchPrefetchRepository.mediaLruCache;
                    String str = media.metadata.id;
                    lruCache.put(str, media);
                    // Example: a requested id x answered by a post with id y leaves both y and x
                    // mapped to the same media.
                    lruCache.put(requestedId, media);
                    if (!requestedId.equals(str)) {
                        // Only when the ids differ is mediaCache also updated under the requested
                        // id, so that id gets a holder there too.
                        barcelonaPostBatchPrefetchRepository.mediaCache.getOrCreateHolder(null, requestedId).update(barcelonaPostBatchPrefetchRepository.userSession, media);
                    }
                }
                index = nextIndex;
            }
        } else if (!(graphQLResult instanceof EmptyResult)) {
            throw CollectionUtils.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
