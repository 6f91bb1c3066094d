/*
 * Prefetches posts in batches for one user session and sends a batch request only when at least
 * one requested id has no post in the session's post store. Three suspending entry points share
 * the session, the store and an LRU cache of posts keyed by id: prefetchPosts requests just the
 * missing ids and caches each returned post under both its own id and the id it answered,
 * prefetchAndCachePosts caches returned posts under their own ids, and prefetchUncached reports
 * whether a batch request for the given posts' ids succeeded. Failure results are ignored; only an
 * unexpected result type throws.
 */
package com.dalnera.barcelona.permalink.data.repository;

import X.BatchContinuation;
import X.CastHelpers;
import X.Checks;
import X.Constants;
import X.Continuation;
import X.ContinuationHelpers;
import X.CoroutineSingletons;
import X.ErrorHelpers;
import X.FailureResult;
import X.FetchResult;
import X.Helpers;
import X.IndexHelpers;
import X.Lists;
import X.Post;
import X.PostBatchApi;
import X.PostIds;
import X.PostStore;
import X.PrefetchContinuation;
import X.Results;
import X.SuccessResult;
import X.Utils;

import android.util.LruCache;

import com.dalnera.api.schemas.TextAppPostBatchResponse;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class BarcelonaPostBatchPrefetchRepository {
    public final UserSession userSession;
    public final PostStore postStore;
    public final LruCache postCache;

    /**
     * LruCache with an integer capacity counts entries, so the cache holds at least 5 posts:
     * maxSize 0 gives 5, and maxSize 20 stays 20.
     */
    public BarcelonaPostBatchPrefetchRepository(UserSession session, int maxSize) {
        // The post store is looked up per session, and construction fails the null check if none
        // comes back.
        PostStore store = PostStore.getInstance(session);
        Checks.checkNotNull(store);
        userSession = session;
        postStore = store;
        int capacity = Math.max(maxSize, 5);
        postCache = new LruCache<>(capacity);
    }

    /**
     * Static entry point that takes the repository explicitly and uses its store, session and
     * cache.
     */
    public static final Object prefetchPosts(BarcelonaPostBatchPrefetchRepository repository, Integer source,
            List postIds, Continuation continuation) {
        BatchContinuation frame;
        int frameLabel;
        // A frame of this method's kind with the high bit of label set is being resumed;
        // subtracting Integer.MIN_VALUE clears that bit to recover the state. Otherwise a new
        // frame wraps the caller's continuation.
        if (continuation instanceof BatchContinuation && (frame = (BatchContinuation) continuation).kind == 52
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = BatchContinuation.create(repository, continuation, 52);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        List uncachedIds;
        if (state != 0) {
            if (state != 1) {
                throw Helpers.badStateError();
            }
            // Local variables do not survive suspension, so the uncached id list saved in the
            // frame before the request is restored here.
            uncachedIds = ContinuationHelpers.restoreList(frame.savedList, result);
        } else {
            ArrayList missing = Lists.startList(result);
            uncachedIds = missing;
            // Collects ids whose post the store lacks; the input order is kept, and duplicates are
            // not removed.
            for (Object item : postIds) {
                String postId = (String) item;
                if (repository.postStore.getPost(postId) == null) {
                    missing.add(item);
                }
            }
            // When every post is already stored, the method returns without any network request.
            if (uncachedIds.isEmpty()) {
                return Unit.INSTANCE;
            }
            UserSession session = repository.userSession;
            // The list is saved in the frame before suspending because the result loop matches
            // posts to it by index.
            frame.savedList = uncachedIds;
            frame.label = 1;
            result = PostBatchApi.fetchPosts(session, source, uncachedIds, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        if (fetchResult instanceof SuccessResult) {
            int index = 0;
            for (Object item : ((TextAppPostBatchResponse) ((SuccessResult) fetchResult).value).posts) {
                int next = index + 1;
                // Guards against the position counter wrapping negative on an extremely long
                // response.
                if (index < 0) {
                    IndexHelpers.indexOverflow();
                    throw ErrorHelpers.createAndThrow();
                }
                Post post = (Post) item;
                // Responses are matched to the requested ids by position.
                String requestedId = Utils.getOrNull(uncachedIds, index);
                // A post with no requested id at its position is not cached.
                if (requestedId != null) {
                    LruCache cache = repository.postCache;
                    String postId = post.data.id;
                    // Storing the post under both ids lets a lookup by either succeed: requesting
                    // "a" and receiving a post whose id is "b" puts the post under "b" and under
                    // "a".
                    cache.put(postId, post);
                    cache.put(requestedId, post);
                    // The store entry for the requested id is updated only when the returned id
                    // differs, so a lookup of the requested id in the store also finds the post.
                    if (!requestedId.equals(postId)) {
                        repository.postStore.entryFor(null, requestedId).update(repository.userSession, post);
                    }
                }
                index = next;
            }
        } else if (!(fetchResult instanceof FailureResult)) {
            throw Helpers.noWhenBranchError();
        }
        return Unit.INSTANCE;
    }

    /**
     * The request is sent only when at least one given id lacks a stored post, and every returned
     * post is then cached under its own id.
     */
    public final Object prefetchAndCachePosts(Integer source, List postIds, Continuation continuation) {
        PrefetchContinuation frame;
        int frameLabel;
        // Same frame reuse as in prefetchPosts, here checked against kind 26, so frames of other
        // methods are never mistaken for this one.
        if (continuation instanceof PrefetchContinuation && (frame = (PrefetchContinuation) continuation).kind == 26
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = PrefetchContinuation.create(this, continuation, 26);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw Helpers.badStateError();
            }
            // No locals need restoring on resume, because the result handling depends only on the
            // response.
            Results.throwOnFailure(result);
        } else {
            ArrayList missing = Lists.startList(result);
            for (Object item : postIds) {
                String postId = (String) item;
                if (postStore.getPost(postId) == null) {
                    missing.add(item);
                }
            }
            if (missing.isEmpty()) {
                return Unit.INSTANCE;
            }
            UserSession session = userSession;
            frame.label = 1;
            result = PostBatchApi.fetchPosts(session, source, postIds, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        if (fetchResult instanceof SuccessResult) {
            Iterator iterator = ((TextAppPostBatchResponse) ((SuccessResult) fetchResult).value).posts.iterator();
            while (iterator.hasNext()) {
                Post post = CastHelpers.nextPost(iterator);
                // Posts are cached under their own id only; no mapping from the requested ids is
                // made.
                postCache.put(post.data.id, post);
            }
        } else if (!(fetchResult instanceof FailureResult)) {
            throw Helpers.noWhenBranchError();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a Boolean that is true only when a batch request was made and produced a
     * SuccessResult.
     */
    public final Object prefetchUncached(List posts, Continuation continuation) {
        PrefetchContinuation frame;
        int frameLabel;
        if (continuation instanceof PrefetchContinuation && (frame = (PrefetchContinuation) continuation).kind == 25
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = PrefetchContinuation.create(this, continuation, 25);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        boolean fetched;
        if (state != 0) {
            if (state != 1) {
                throw Helpers.badStateError();
            }
            Results.throwOnFailure(result);
            // After resumption, the outcome is decided by the result type alone.
            fetched = result instanceof SuccessResult;
        } else {
            ArrayList ids = Lists.startList(result);
            Iterator iterator = posts.iterator();
            while (iterator.hasNext()) {
                // Posts whose id resolves to null are skipped.
                String id = PostIds.idOf(Helpers.nextOf(iterator));
                if (id != null) {
                    ids.add(id);
                }
            }
            // No usable ids means no request and a false result.
            if (ids.isEmpty()) {
                fetched = false;
            } else {
                UserSession session = userSession;
                // Every batch from this method uses the same fixed source value.
                Integer source = Constants.PREFETCH_SOURCE;
                frame.label = 1;
                result = PostBatchApi.fetchPosts(session, source, ids, frame);
                if (result == suspended) {
                    return suspended;
                }
                fetched = result instanceof SuccessResult;
            }
        }
        // The primitive is boxed, since suspending methods return Object.
        return fetched;
    }
}
