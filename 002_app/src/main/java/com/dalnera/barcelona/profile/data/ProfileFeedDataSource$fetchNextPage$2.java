/*
 * Loads the next page of a profile feed while the fetch lock is held. It first marks the append
 * state Loading and takes a fresh request id. For the Posts tab with a mobile config flag on, it
 * streams the page through collectPage; otherwise it calls fetchPage with the cursor captured when
 * the lambda was built. A fetchPage success is logged and merged by appendPage, and an error is
 * logged with its mapped form and sets the append state to Error. The label field records which
 * suspension point to resume, and requestId keeps the id across suspension.
 */
package com.dalnera.barcelona.profile.data;

import X.ApiResult;
import X.CollectionHelper;
import X.ConfigUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList2;
import X.ErrorInfo;
import X.ErrorMapper;
import X.ErrorResult;
import X.FeedPage;
import X.FeedType;
import X.LoadState2;
import X.LoadState3;
import X.MutableStateFlow;
import X.RequestTracker;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SuccessResult;
import X.SuspendLambda;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFeedDataSource$fetchNextPage$2 extends SuspendLambda
        implements Function1 {
    /**
     * Keeps the request id across the suspension at label 2, so the result after resuming is
     * logged under the id that started the request.
     */
    public int requestId;
    /**
     * 0 means not started, 1 means suspended inside collectPage, and any other value means
     * suspended inside fetchPage.
     */
    public int label;
    public final ProfileFeedDataSource source;

    public final String userId;

    /**
     * This cursor is used only on the fetchPage path; collectPage reads source.nextMaxId itself.
     */
    public final String maxId;

    @NeverInline
    public ProfileFeedDataSource$fetchNextPage$2(
            ProfileFeedDataSource source, String s, String s1, Continuation continuation) {
        super(1, continuation);
        this.source = source;
        this.userId = s;
        this.maxId = s1;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProfileFeedDataSource$fetchNextPage$2(
                this.source, this.userId, this.maxId, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // ResultUnwrapper.createFrom supplies the instance to run, and the body then starts with
        // Unit as its input.
        return ((ProfileFeedDataSource$fetchNextPage$2) ResultUnwrapper.createFrom(obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object o = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int requestId;
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(obj);
                ProfileFeedDataSource source = this.source;
                MutableStateFlow mt = source.loadState;
                Object value;
                LoadState3 state;
                // Compare-and-set retry: the state is reread and rebuilt until no other writer
                // changed it in between, so only appendState changes and every other field keeps
                // its newest value.
                do {
                    value = mt.getValue();
                    state = (LoadState3) value;
                } while (!mt.compareAndSet(
                        value,
                        LoadState3.create(
                                state.refreshState,
                                LoadState2.Loading,
                                state.prependState,
                                state.payload,
                                state.endReached)));
                // The counter is a static field on RequestTracker, so ids are shared across every
                // data source in the process.
                requestId = RequestTracker.requestIds.getAndIncrement();
                // Uses the same Posts-plus-config test as loadPage, so first and next pages take
                // the same transport.
                if (source.feedType == FeedType.Posts
                        && CoroutineUtils.getBooleanConfig(
                                CoroutineUtils.getMobileConfig(source.session, false), 36320184780207342L)) {
                    source.requestTracker.start(true, false, false, false, requestId);
                    String str = this.userId;
                    this.requestId = requestId;
                    this.label = 1;
                    // Passes an empty item list, a new key set and fanout true, so there are no
                    // metadata updates to write back. The streamed pages go to the collector, so
                    // this branch returns without touching the append state here.
                    if (ProfileFeedDataSource.collectPage(
                                    source, str, EmptyList2.INSTANCE, CollectionHelper.createSet(), this, requestId, true)
                            == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                source.requestTracker.start(false, false, false, false, requestId);
                String str = this.userId;
                String str2 = this.maxId;
                this.requestId = requestId;
                this.label = 2;
                o = ProfileFeedDataSource.fetchPage(source, str, str2, this);
                if (o == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Resumed after collectPage; a failure is rethrown, otherwise nothing is left to do.
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Resumed after fetchPage: restore the saved id, then fall through to handle the
            // ApiResult below.
            default:
                requestId = this.requestId;
                ResultUtils.throwOnFailure(obj);
                break;
        }
        // The result must be a SuccessResult or an ErrorResult; any other type throws.
        ApiResult r = (ApiResult) o;
        if (r instanceof SuccessResult) {
            FeedPage pn = (FeedPage) ((SuccessResult) r).value;
            ProfileFeedDataSource source2 = this.source;
            source2.requestTracker.success(
                    null, ConfigUtils.extractIds(pn.getItems()), requestId);
            // appendPage merges the items, stores the next cursor and sets the append state to
            // NotLoading.
            ProfileFeedDataSource.appendPage(pn, source2);
        } else {
            if (!(r instanceof ErrorResult)) {
                throw CoroutineUtils.unreachableError();
            }
            ProfileFeedDataSource source3 = this.source;
            RequestTracker g = source3.requestTracker;
            Object error = ((ErrorResult) r).error;
            // The tracker gets both the raw error text and the error mapped with the session.
            String s = error.toString();
            UserSession session = source3.session;
            g.failure(null, s, ErrorMapper.map((ErrorInfo) error, session), requestId);
            MutableStateFlow mt2 = source3.loadState;
            Object value;
            LoadState3 state;
            // Same retry loop as at the start, this time leaving the append state at Error.
            do {
                value = mt2.getValue();
                state = (LoadState3) value;
            } while (!mt2.compareAndSet(
                    value,
                    LoadState3.create(
                            state.refreshState,
                            LoadState2.Error,
                            state.prependState,
                            state.payload,
                            state.endReached)));
        }
        return Unit.INSTANCE;
    }
}
