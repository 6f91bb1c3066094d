/*
 * Suspending block that loads one page of replies for a post and writes the outcome into a shared
 * replies state holder, with the same request and result handling as the legacy block but without
 * saving a snapshot of the existing state first. State 0 gathers the option flag and extra key
 * from the post store and calls the replies API, and it may suspend there. On success, the holder
 * is set to the replies with an expiry of now plus ttlMillis; on failure, it is set to an error
 * state with the API message. The request logger, when present, is told when the request starts
 * and how it ended.
 */
package com.dalnera.barcelona.permalink.data.repository;

import X.ApiError;
import X.BarcelonaPermalinkRepository;
import X.CastHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.ErrorState;
import X.FailureResult;
import X.FeatureFlags;
import X.FetchResult;
import X.Function2;
import X.Helpers;
import X.LoadedReplies;
import X.Post;
import X.PostExtra;
import X.PostOptions;
import X.PostStore;
import X.RepliesApi;
import X.RequestLogger;
import X.Results;
import X.StateHolder;
import X.SuccessResult;
import X.SuspendLambda;
import X.Utils;

import com.dalnera.api.schemas.TextAppRepliesResponseIntf;
import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;

import kotlin.Unit;

/**
 * Two-state coroutine body: label 0 prepares and sends the request, and label 1 resumes with its
 * result.
 */
public final class BarcelonaPermalinkRepository$fetchPermalinkRepliesStateFlow$2 extends SuspendLambda implements Function2 {
    public int label;
    public final BarcelonaPermalinkRepository repository;
    public final String postId;
    public final boolean includeInline;
    public final boolean includeNested;
    public final String cursor;
    public final String parentId;
    public final StateHolder repliesState;
    public final long ttlMillis;

    public BarcelonaPermalinkRepository$fetchPermalinkRepliesStateFlow$2(BarcelonaPermalinkRepository repository,
            String postId, String cursor, String parentId, Continuation continuation, StateHolder repliesState,
            long ttlMillis, boolean includeInline, boolean includeNested) {
        // Arity 2 matches Function2, which invoke implements.
        super(2, continuation);
        this.repository = repository;
        this.postId = postId;
        this.includeInline = includeInline;
        this.includeNested = includeNested;
        this.cursor = cursor;
        this.parentId = parentId;
        this.repliesState = repliesState;
        this.ttlMillis = ttlMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BarcelonaPermalinkRepository repository = this.repository;
        String postId = this.postId;
        boolean includeInline = this.includeInline;
        boolean includeNested = this.includeNested;
        String cursor = this.cursor;
        String parentId = this.parentId;
        StateHolder repliesState = this.repliesState;
        long ttlMillis = this.ttlMillis;
        return new BarcelonaPermalinkRepository$fetchPermalinkRepliesStateFlow$2(repository, postId, cursor, parentId,
                continuation, repliesState, ttlMillis, includeInline, includeNested);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call creates a fresh instance through Helpers.createLambda and runs it from state 0
        // with Unit.
        return ((BarcelonaPermalinkRepository$fetchPermalinkRepliesStateFlow$2) Helpers.createLambda(second, first, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        String errorMessage = null;
        // Resuming after suspension: result is the request outcome, checked by throwOnFailure
        // before use.
        if (state != 0) {
            Results.throwOnFailure(result);
        } else {
            Results.throwOnFailure(result);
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
            // True only for a stored post whose options report enabled as exactly true; any
            // missing piece or a null value yields false.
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
            // extraKey is null when the post or its extra is absent, and the request goes out
            // regardless.
            if (post != null && (extra = post.data.extra) != null) {
                extraKey = extra.getKey();
            } else {
                extraKey = null;
            }
            String replyParentId = parentId;
            // Setting label before the call makes a later resumption skip the setup and handle the
            // result.
            label = 1;
            outcome = RepliesApi.INSTANCE.fetchReplies(source.session, id, pageCursor, extraKey, replyParentId, this,
                    flagEnabled, inline, nested, optionEnabled);
            // If the API returns a value directly, execution continues below without suspending.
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
            // The loop retries until compareAndSet succeeds against the value just read, so a
            // concurrent update is overwritten rather than lost mid-write; the expiry is
            // recomputed on each try.
            do {
                current = holder.getValue();
                replies = (TextAppRepliesResponseIntf) ((SuccessResult) fetchResult).value;
                expiresAt = System.currentTimeMillis() + ttl;
            } while (!holder.compareAndSet(current, new LoadedReplies(replies, expiresAt)));
        } else {
            // Any other result type throws instead of being ignored.
            if (!(fetchResult instanceof FailureResult)) {
                throw Helpers.noWhenBranchError();
            }
            ApiError error = (ApiError) CastHelpers.asFailure(fetchResult).getError();
            // A failure without an error object logs and stores a null message.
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
            // Retries the swap to a new ErrorState until no concurrent writer intervenes.
            do {
                current = holder.getValue();
                errorState = new ErrorState();
                errorState.message = errorMessage;
            } while (!Utils.compareAndSet(current, errorState, holder));
        }
        return Unit.INSTANCE;
    }
}
