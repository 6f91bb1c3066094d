/*
 * Suspend lambda that runs the network fetch for a thread looked up by ID. It holds the util, the
 * request arguments and a deferred holder that it shares with the caller. On its first run it
 * hands the util's network fetcher, the boxed request ID, the thread ID, the entry point and the
 * force-refresh flag to ThreadDataFetcher.fetchThreadData, along with a ThreadSnapshotCallback
 * built around that holder. create builds a fresh copy bound to a new continuation, and invoke
 * starts that copy with Unit.
 */
package com.meta.mdcore.subscriptionservice.impl;

import X.EntryHelpers;
import X.Converters;
import X.SuspendLambda;
import X.Continuation;
import X.ObjectHolder;
import X.CoroutineSingletons;
import X.ThreadSnapshotCallback;
import X.ResultUtils;
import X.ThreadDataFetcher;

import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MDCoreLoadThreadFromNetworkUtil$loadThreadByThreadIdFromServer$threadDataFromNetwork$1 extends SuspendLambda implements Function1 {
    /**
     * Coroutine state: 0 before the fetch is issued and 1 after, so a resume returns the delivered
     * value instead of fetching a second time.
     */
    public int label;
    public final MDCoreLoadThreadFromNetworkUtil this$0;
    public final String $threadId;
    public final boolean $forceRefresh;
    public final String $entryPoint;
    public final int $threadIdRequestId;
    public final ObjectHolder $deferred;

    public MDCoreLoadThreadFromNetworkUtil$loadThreadByThreadIdFromServer$threadDataFromNetwork$1(MDCoreLoadThreadFromNetworkUtil $receiver, String $threadId2, String $entryPoint2, Continuation $completion, ObjectHolder $deferred2, int $threadIdRequestId2, boolean $forceRefresh2) {
        // Arity 1: the only argument the lambda takes is its continuation.
        super(1, $completion);
        this.this$0 = $receiver;
        this.$threadId = $threadId2;
        this.$forceRefresh = $forceRefresh2;
        this.$entryPoint = $entryPoint2;
        this.$threadIdRequestId = $threadIdRequestId2;
        this.$deferred = $deferred2;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Constructor parameters come in a different order from the field declarations, so each
        // field has to go to its matching slot, with entryPoint second and deferred fifth.
        return new MDCoreLoadThreadFromNetworkUtil$loadThreadByThreadIdFromServer$threadDataFromNetwork$1(this.this$0, this.$threadId, this.$entryPoint, continuation, this.$deferred, this.$threadIdRequestId, this.$forceRefresh);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((MDCoreLoadThreadFromNetworkUtil$loadThreadByThreadIdFromServer$threadDataFromNetwork$1) Converters.createLambda(continuation, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume the fetch has already run, so any failure in the delivered value is rethrown
        // and otherwise the value is returned as is.
        if (this.label != 0) {
            ResultUtils.throwOnFailure($result);
            return $result;
        }
        ResultUtils.throwOnFailure($result);
        MDCoreNetworkFetcher mDCoreNetworkFetcher = this.this$0.networkFetcher;
        String str = this.$threadId;
        boolean forceRefresh = this.$forceRefresh;
        String entryPoint = this.$entryPoint;
        Integer boxInt = EntryHelpers.boxInt(this.$threadIdRequestId);
        ObjectHolder deferred = this.$deferred;
        // The callback shares the holder the caller created, so the caller can read that holder
        // after the fetch.
        ThreadSnapshotCallback threadSnapshotCallback = new ThreadSnapshotCallback(deferred, 82);
        // Label is set before the call so that, if the call suspends and later resumes,
        // invokeSuspend takes the resume branch.
        this.label = 1;
        Object fetched = ThreadDataFetcher.fetchThreadData(mDCoreNetworkFetcher, boxInt, str, entryPoint, this, threadSnapshotCallback, forceRefresh);
        // A suspension marker passes straight up; any other value means the fetch finished without
        // suspending and becomes the lambda's result.
        if (fetched == coroutine_suspended) {
            return coroutine_suspended;
        }
        return fetched;
    }
}
