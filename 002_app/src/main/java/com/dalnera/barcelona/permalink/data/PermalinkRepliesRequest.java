/*
 * Sends a replies-page request through a gate and then decides whether a load-more that found a
 * page already loading should be deferred. send is a hand-written suspend state machine. On first
 * entry it creates a shared ValueRef, runs the PermalinkRepliesRequest$send$2 lambda inside
 * SendGate.execute, and may suspend; on resume it restores the saved request and ValueRef. A
 * non-null ValueRef afterwards means the lambda skipped sending. In that case, for a
 * LoadMoreRequest behind a page that expects more, send logs a dropped count and, when a session
 * flag allows, stores a PendingLoad that is either flushed or registered.
 */
package com.dalnera.barcelona.permalink.data;

import X.ArgChecks;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.LoadMoreRequest;
import X.LoadState;
import X.MutableStateFlow;
import X.PageRequest;
import X.PendingLoad;
import X.PendingLoadRegistry;
import X.PerfLogger;
import X.RepliesCoordinator;
import X.RepliesListener;
import X.RepliesRequestFactory;
import X.RepliesState;
import X.RepliesStore;
import X.ReplyContext;
import X.ReplyEvents;
import X.ReplyKey;
import X.ReplyRouter;
import X.SendContinuation;
import X.SendGate;
import X.SessionConfig;
import X.UiState;
import X.ValueRef;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.MediaCache;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermalinkRepliesRequest {
    public final ReplyContext replyContext;
    public final RepliesCoordinator coordinator;
    public final Function0<Unit> onComplete;
    public final RepliesStore store;
    public final ReplyRouter router;
    public final RepliesRequestFactory requestFactory;
    public final MediaCache mediaCache;
    public final SendGate sendGate;
    public final PerfLogger perfLogger;
    public final RepliesListener listener;
    public final ReplyEvents replyEvents;
    public final UserSession session;

    /**
     * Returns COROUTINE_SUSPENDED when the gate suspends, and Unit otherwise. num becomes the
     * lambda's trigger and z becomes its triggerLogicAtCursor.
     */
    public final Object send(ReplyKey key, PageRequest pageRequest, Integer num, Continuation continuation, boolean z) {
        PageRequest request = pageRequest;
        SendContinuation sendContinuation;
        int label;
        // Reuse the continuation when this call is being resumed, otherwise start a fresh one.
        if (continuation instanceof SendContinuation && (sendContinuation = (SendContinuation) continuation).type == 2
                && ((label = sendContinuation.label) & Integer.MIN_VALUE) != 0) {
            sendContinuation.label = label - Integer.MIN_VALUE;
        } else {
            sendContinuation = new SendContinuation(this, continuation, 2);
        }
        Object result = sendContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and 1 is the resume after the gate. Any other label is an
        // illegal resume.
        int state = sendContinuation.label;
        ValueRef valueRef;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.illegalResume();
            }
            valueRef = (ValueRef) sendContinuation.seenPage;
            request = (PageRequest) sendContinuation.pageRequest;
            CollectionUtils.throwOnFailure(result);
        } else {
            CollectionUtils.throwOnFailure(result);
            valueRef = new ValueRef(0);
            SendGate sendGate2 = this.sendGate;
            PermalinkRepliesRequest$send$2 permalinkRepliesRequest$send$2 = new PermalinkRepliesRequest$send$2(key, this, pageRequest, num, null, valueRef, z);
            // The request and ValueRef are saved in the continuation before the label moves to 1,
            // so a resume after suspension can restore them.
            sendContinuation.pageRequest = pageRequest;
            sendContinuation.seenPage = valueRef;
            sendContinuation.label = 1;
            if (sendGate2.execute(Unit.INSTANCE, sendContinuation, permalinkRepliesRequest$send$2) == suspended) {
                return suspended;
            }
        }
        // A non-null value is the page counter stored by the lambda's already-loading branch. Only
        // then is a deferred load considered.
        Number value = (Number) valueRef.value;
        if (value != null) {
            long longValue = value.longValue();
            RepliesCoordinator coordinator2 = this.coordinator;
            ArgChecks.checkNotNullParameter(request, 0);
            // Only load-more requests are deferred; every other kind ends here.
            if (request instanceof LoadMoreRequest) {
                RepliesStore repliesStore = coordinator2.store;
                RepliesState repliesState = repliesStore.state;
                MutableStateFlow uiState = repliesState.uiState;
                LoadState loadState = ((UiState) uiState.getValue()).loadState;
                LoadState loading = LoadState.LOADING;
                PageRequest pendingPage;
                // The method continues only when the pending page has hasMore and the UI state is
                // LOADING or SUCCESS. For example, LOADING with a pending page whose hasMore is
                // false returns, as does any other state.
                if (loadState != loading || (pendingPage = repliesStore.pendingPage) == null || !pendingPage.hasMore) {
                    if (((UiState) uiState.getValue()).loadState != LoadState.SUCCESS) {
                        return Unit.INSTANCE;
                    }
                    PageRequest pendingPage2 = repliesStore.pendingPage;
                    if (pendingPage2 == null || !pendingPage2.hasMore) {
                        return Unit.INSTANCE;
                    }
                }
                // Each deferred load increments the counter that the lambda reset and annotates
                // the first page's marker with the new count.
                Number nextPagesDropped = repliesStore.nextPagesDropped;
                if (nextPagesDropped != null) {
                    int intValue = nextPagesDropped.intValue();
                    PerfLogger perfLogger2 = coordinator2.perfLogger;
                    int incrementAndGet = repliesState.requestCounter.incrementAndGet();
                    perfLogger2.logger.markerAnnotate(593699576, intValue, "next_pages_dropped_during_first_page",
                            incrementAndGet);
                }
                // Behind a session flag, the deferred request is stored with its page counter, and
                // the state is checked again after the store. If it is still LOADING with hasMore,
                // the stored load waits. If it now shows SUCCESS with hasMore, it is flushed at
                // once. Any other state registers it with the atomic reference.
                if (MobileConfigUnsafeContext.A02(SessionConfig.getUnsafeContext(coordinator2.session, false), 36333185646228412L)) {
                    PendingLoad pendingLoad = new PendingLoad((LoadMoreRequest) request, longValue);
                    AtomicReference<PendingLoad> atomicReference = repliesState.pendingLoad;
                    atomicReference.set(pendingLoad);
                    PageRequest pageRequest2;
                    if (((UiState) uiState.getValue()).loadState != loading || (pageRequest2 = repliesStore.pendingPage) == null || !pageRequest2.hasMore) {
                        PageRequest pageRequest3;
                        if (((UiState) uiState.getValue()).loadState == LoadState.SUCCESS && (pageRequest3 = repliesStore.pendingPage) != null && pageRequest3.hasMore) {
                            coordinator2.flushPending();
                        } else {
                            PendingLoadRegistry.register(pendingLoad, null, atomicReference);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PermalinkRepliesRequest(PerfLogger perfLogger2, RepliesListener repliesListener, RepliesCoordinator coordinator2, ReplyEvents replyEvents2, ReplyContext replyContext2, ReplyRouter router2, RepliesStore store2, RepliesRequestFactory repliesRequestFactory, SendGate sendGate2, UserSession userSession, MediaCache mediaCache, Function0<Unit> function0) {
        this.perfLogger = perfLogger2;
        this.listener = repliesListener;
        this.coordinator = coordinator2;
        this.replyEvents = replyEvents2;
        this.replyContext = replyContext2;
        this.router = router2;
        this.store = store2;
        this.requestFactory = repliesRequestFactory;
        this.sendGate = sendGate2;
        this.session = userSession;
        this.mediaCache = mediaCache;
        this.onComplete = function0;
    }

    /**
     * A key is current only when its id equals the coordinator's page counter and its value equals
     * the current page info. A mismatch in either returns false.
     */
    public static final boolean isCurrent(ReplyKey replyKey, PermalinkRepliesRequest permalinkRepliesRequest) {
        RepliesCoordinator coordinator2 = permalinkRepliesRequest.coordinator;
        long j = replyKey.id;
        RepliesState repliesState = coordinator2.store.state;
        if (j != CollectionUtils.asLong(repliesState.pageCounter.counter.getValue())) {
            return false;
        }
        if (!ArgChecks.areEqual(replyKey.value, ((UiState) repliesState.uiState.getValue()).pageInfo)) {
            return false;
        }
        return true;
    }
}
