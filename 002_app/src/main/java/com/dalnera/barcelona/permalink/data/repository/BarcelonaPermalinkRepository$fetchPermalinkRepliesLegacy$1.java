/*
 * Suspending block that loads one page of replies for a post and publishes the outcome into a
 * shared replies state holder. When useCache is false, it first saves a snapshot of the current
 * replies state, paired with parentId, in the repository's permalink store under cacheKey. It then
 * reads the post from the post store to derive an option flag and an extra key, calls the replies
 * API with the cursor and the inline and nested flags, and may suspend there. On completion, a
 * success replaces the state with the replies and an expiry time, and a failure replaces it with
 * an error state carrying the API message.
 */
package com.dalnera.barcelona.permalink.data.repository;

import X.ApiError;
import X.BarcelonaPermalinkRepository;
import X.CachedStateWithUser;
import X.CastHelpers;
import X.Checks;
import X.Continuation;
import X.CoroutineSingletons;
import X.ErrorState;
import X.FailureResult;
import X.FeatureFlags;
import X.FetchResult;
import X.FlowHelpers;
import X.Function2;
import X.Helpers;
import X.LoadedReplies;
import X.PermalinkStore;
import X.Post;
import X.PostExtra;
import X.PostOptions;
import X.PostStore;
import X.RepliesApi;
import X.RequestLogger;
import X.Results;
import X.StateHolder;
import X.StateSnapshot;
import X.SuccessResult;
import X.SuspendLambda;
import X.Utils;

import com.dalnera.api.schemas.TextAppRepliesResponseIntf;
import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;

import kotlin.Unit;

/**
 * Coroutine body with two states kept in label: 0 does the setup and issues the request, and 1
 * resumes with the API result. Every captured argument is a final field, so create can rebuild an
 * identical block for a new continuation.
 */
public final class BarcelonaPermalinkRepository$fetchPermalinkRepliesLegacy$1 extends SuspendLambda implements Function2 {
    public int label;
    public final boolean useCache;
    public final BarcelonaPermalinkRepository repository;
    public final String cacheKey;
    public final StateHolder repliesState;
    public final String parentId;
    public final String postId;
    public final boolean includeInline;
    public final boolean includeNested;
    public final String cursor;
    /**
     * Lifetime in milliseconds, added to the current clock to compute the expiry stored with
     * loaded replies.
     */
    public final long ttlMillis;

    public BarcelonaPermalinkRepository$fetchPermalinkRepliesLegacy$1(BarcelonaPermalinkRepository repository,
            String cacheKey, String parentId, String postId, String cursor, Continuation continuation,
            StateHolder repliesState, long ttlMillis, boolean useCache, boolean includeInline,
            boolean includeNested) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2, continuation);
        this.useCache = useCache;
        this.repository = repository;
        this.cacheKey = cacheKey;
        this.repliesState = repliesState;
        this.parentId = parentId;
        this.postId = postId;
        this.includeInline = includeInline;
        this.includeNested = includeNested;
        this.cursor = cursor;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean useCache = this.useCache;
        BarcelonaPermalinkRepository repository = this.repository;
        String cacheKey = this.cacheKey;
        StateHolder repliesState = this.repliesState;
        String parentId = this.parentId;
        String postId = this.postId;
        boolean includeInline = this.includeInline;
        boolean includeNested = this.includeNested;
        String cursor = this.cursor;
        long ttlMillis = this.ttlMillis;
        return new BarcelonaPermalinkRepository$fetchPermalinkRepliesLegacy$1(repository, cacheKey, parentId, postId,
                cursor, continuation, repliesState, ttlMillis, useCache, includeInline, includeNested);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every invocation goes through Helpers.createLambda and then starts the body with Unit,
        // so each run begins at state 0 with its own label.
        return ((BarcelonaPermalinkRepository$fetchPermalinkRepliesLegacy$1) Helpers.createLambda(second, first, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        String errorMessage = null;
        // A nonzero label means the body is resuming after the replies request suspended, so
        // result holds that request's outcome once throwOnFailure has checked it.
        if (state != 0) {
            Results.throwOnFailure(result);
        } else {
            Results.throwOnFailure(result);
            if (!useCache) {
                // Remember the current replies state under the cache key before refetching.
                PermalinkStore store = BarcelonaPermalinkRepository.getStore(repository);
                String key = cacheKey;
                StateSnapshot snapshot = FlowHelpers.snapshotOf(repliesState);
                String parent = parentId;
                // The saved entry pairs parentId with a snapshot taken before this block changes
                // the holder.
                CachedStateWithUser entry = new CachedStateWithUser(parent, snapshot);
                Checks.checkParam(key, 0);
                store.entries.put(key, entry);
            }
            // The logger is optional; when instance is null, both the start and the end
            // notifications are skipped.
            RequestLogger logger = RequestLogger.instance;
            if (logger != null) {
                logger.onRequestStart();
            }
            BarcelonaPermalinkRepository repo = repository;
            PostStore postStore = repo.postStore;
            String id = postId;
            Post post = postStore.getPost(id);
            PostOptions options;
            boolean optionEnabled;
            // optionEnabled is true only when the post is in the store, has options, and
            // getEnabled() equals true; a missing post, missing options, false or null all give
            // false.
            if (post != null && (options = post.data.options) != null) {
                optionEnabled = Helpers.areEqual(options.getEnabled(), true);
            } else {
                optionEnabled = false;
            }
            RestPermalinkRemoteDataSource source = repo.remoteDataSource;
            boolean flagEnabled = FeatureFlags.isEnabled();
            boolean inline = includeInline;
            boolean nested = includeNested;
            String pageCursor = cursor;
            PostExtra extra;
            String extraKey;
            // A missing post or extra leaves extraKey null, and the request is still sent.
            if (post != null && (extra = post.data.extra) != null) {
                extraKey = extra.getKey();
            } else {
                extraKey = null;
            }
            String replyParentId = parentId;
            // The label is set before the call so that, if the call suspends, resumption enters
            // the nonzero branch with the API result.
            label = 1;
            outcome = RepliesApi.INSTANCE.fetchReplies(source.session, id, pageCursor, extraKey, replyParentId, this,
                    flagEnabled, inline, nested, optionEnabled);
            // A direct return, rather than the suspension marker, falls straight through to the
            // result handling below.
            if (outcome == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) outcome;
        if (fetchResult instanceof SuccessResult) {
            RequestLogger logger = RequestLogger.instance;
            if (logger != null) {
                logger.onRequestEnd(true, "");
            }
            StateHolder holder = repliesState;
            long ttl = ttlMillis;
            Object current;
            TextAppRepliesResponseIntf replies;
            long expiresAt;
            // The compare-and-set loop retries until no other writer changed the holder between
            // read and write; the old value is discarded, and the expiry is recomputed on each
            // attempt, e.g. ttlMillis 60000 at clock 1000 gives expiresAt 61000.
            do {
                current = holder.getValue();
                replies = (TextAppRepliesResponseIntf) ((SuccessResult) fetchResult).value;
                expiresAt = System.currentTimeMillis() + ttl;
            } while (!holder.compareAndSet(current, new LoadedReplies(replies, expiresAt)));
        } else {
            // Any result that is neither success nor failure ends the body with an exception.
            if (!(fetchResult instanceof FailureResult)) {
                throw Helpers.noWhenBranchError();
            }
            ApiError error = (ApiError) CastHelpers.asFailure(fetchResult).getError();
            // With no error object, errorMessage stays null, and both the logger and the error
            // state receive null.
            if (error != null) {
                errorMessage = error.getErrorMessage();
            }
            RequestLogger logger = RequestLogger.instance;
            if (logger != null) {
                logger.onRequestEnd(false, errorMessage);
            }
            StateHolder holder = repliesState;
            Object current;
            ErrorState errorState;
            // Same retry loop as on success; a fresh ErrorState is built on each attempt.
            do {
                current = holder.getValue();
                errorState = new ErrorState();
                errorState.message = errorMessage;
            } while (!Utils.compareAndSet(current, errorState, holder));
        }
        return Unit.INSTANCE;
    }
}
