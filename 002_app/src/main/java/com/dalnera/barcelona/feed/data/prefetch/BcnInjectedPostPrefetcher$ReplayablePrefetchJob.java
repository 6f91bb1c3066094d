/*
 * Keeps one replayable prefetch in a shared state flow that holds a list of items and a completed
 * flag. runPrefetch is a suspending state machine: it first reports replay status from the current
 * state, may wait a bounded time while items are pending, then collects the state flow through a
 * block that passes items and errors to the given handlers. enqueueItem and updateItems append
 * items with compare-and-set retries, and updateItems also marks the state completed, after which
 * neither method changes it.
 */
package com.dalnera.barcelona.feed.data.prefetch;

import X.ClosedMarker;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.DelayBlock;
import X.ErrorMarker;
import X.ErrorRef;
import X.FailureFactory;
import X.FirstOrNull;
import X.FlowCollectKt;
import X.ItemCollection;
import X.Job;
import X.LoadedMarker;
import X.MapFunction;
import X.MutableStateFlow;
import X.PrefetchBlock;
import X.PrefetchState;
import X.ResultHelper;
import X.ResultRef;
import X.RunPrefetchContinuation;
import X.TimeUtils;
import X.TimeoutUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BcnInjectedPostPrefetcher$ReplayablePrefetchJob {
    /**
     * Cancelled, if set, when a wait times out; nothing here assigns it.
     */
    public volatile Job job;
    public long lastRunMillis;
    /**
     * Shared by runPrefetch, which reads and collects it, and by the two append methods, which
     * replace its value.
     */
    public MutableStateFlow state;

    public final Object runPrefetch(Continuation continuation, Function0 startAction, Function0 timeoutProvider,
            Function1 onReplayStatus, Function1 onTimeout, Function1 itemHandler, Function1 errorHandler,
            MapFunction resultMapper) {
        RunPrefetchContinuation runPrefetchContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof RunPrefetchContinuation
                && ((runPrefetchContinuation = (RunPrefetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            runPrefetchContinuation.label = runPrefetchContinuation.label - Integer.MIN_VALUE;
        } else {
            runPrefetchContinuation = new RunPrefetchContinuation(this, continuation);
        }
        Object obj = runPrefetchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = runPrefetchContinuation.label;
        ErrorRef errorRef;
        ResultRef resultRef;
        // State 2: resumed after collecting the flow; only the two refs were kept across that
        // suspension.
        if (i2 == 2) {
            resultRef = (ResultRef) runPrefetchContinuation.savedResultRef;
            errorRef = (ErrorRef) runPrefetchContinuation.savedErrorRef;
            ResultHelper.throwOnFailure(obj);
        } else {
            // waited records whether obj holds a timed wait's result; without it, the first-entry
            // obj could be taken for a timeout.
            long timeoutMillis = 0L;
            boolean waited = false;
            // State 1: resumed after the timed wait, so the handlers saved before it are restored.
            if (i2 == 1) {
                timeoutMillis = runPrefetchContinuation.savedTimeoutMillis;
                resultMapper = (MapFunction) runPrefetchContinuation.savedResultMapper;
                errorHandler = (Function1) runPrefetchContinuation.savedErrorHandler;
                itemHandler = (Function1) runPrefetchContinuation.savedItemHandler;
                onTimeout = (Function1) runPrefetchContinuation.savedOnTimeout;
                startAction = (Function0) runPrefetchContinuation.savedStartAction;
                ResultHelper.throwOnFailure(obj);
                waited = true;
            } else if (i2 == 0) {
                ResultHelper.throwOnFailure(obj);
                PrefetchState prefetchState = (PrefetchState) this.state.getValue();
                List list = prefetchState.items;
                Object firstItem = FirstOrNull.firstOrNull(list);
                // Status is reported only when the first item is neither an error nor a closed
                // marker: an uncompleted state reports at once, a completed one only if some item
                // is a loaded marker, and an empty completed list reports nothing.
                if (!(firstItem instanceof ErrorMarker) && !(firstItem instanceof ClosedMarker)) {
                    if (!prefetchState.completed) {
                        CollectionUtils.invokeWithBoolean(prefetchState.completed, onReplayStatus);
                    } else if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (it.next() instanceof LoadedMarker) {
                                CollectionUtils.invokeWithBoolean(prefetchState.completed, onReplayStatus);
                                break;
                            }
                        }
                    }
                }
                // Only pending items lead to a wait, and a timeout of zero or less skips the wait
                // and goes straight to collecting.
                if (prefetchState.hasPendingItems()) {
                    timeoutMillis = TimeUtils.invokeForLong(timeoutProvider);
                    if (timeoutMillis > 0) {
                        DelayBlock delayBlock = new DelayBlock(this, null, 30);
                        // The handlers and timeout are stored because the method returns if the
                        // wait suspends and must find them again in state 1; onReplayStatus and
                        // timeoutProvider are not needed afterwards and are not kept.
                        runPrefetchContinuation.savedStartAction = startAction;
                        runPrefetchContinuation.savedOnTimeout = onTimeout;
                        runPrefetchContinuation.savedItemHandler = itemHandler;
                        runPrefetchContinuation.savedErrorHandler = errorHandler;
                        runPrefetchContinuation.savedResultMapper = resultMapper;
                        runPrefetchContinuation.savedTimeoutMillis = timeoutMillis;
                        runPrefetchContinuation.label = 1;
                        obj = TimeoutUtils.runWithTimeout(runPrefetchContinuation, delayBlock, timeoutMillis);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        waited = true;
                    }
                }
            } else {
                throw CollectionUtils.illegalResumeException();
            }
            // A null result means the wait timed out.
            if (waited && obj == null) {
                // The timeout handler gets the timeout length, for example 3000 when the provider
                // returned 3000.
                onTimeout.invoke(Long.valueOf(timeoutMillis));
                Job job = this.job;
                if (job != null) {
                    job.cancel(null);
                }
                return null;
            }
            // Fresh refs are made for each collection; the block fills them, and only errorRef and
            // resultRef are read afterwards.
            errorRef = new ErrorRef(0);
            ResultRef stateRef = new ResultRef(0);
            resultRef = new ResultRef(0);
            MutableStateFlow mutableStateFlow = this.state;
            PrefetchBlock prefetchBlock = new PrefetchBlock(itemHandler, stateRef, resultMapper, errorHandler,
                    startAction, errorRef, resultRef, null, 3);
            // The handlers are cleared from the continuation, since only the refs are needed once
            // collection ends.
            runPrefetchContinuation.savedStartAction = null;
            runPrefetchContinuation.savedOnTimeout = null;
            runPrefetchContinuation.savedItemHandler = null;
            runPrefetchContinuation.savedErrorHandler = null;
            runPrefetchContinuation.savedResultMapper = null;
            runPrefetchContinuation.savedErrorRef = errorRef;
            runPrefetchContinuation.savedResultRef = resultRef;
            runPrefetchContinuation.label = 2;
            // If collection suspends, the method returns and later resumes in state 2 with the
            // refs restored.
            if (FlowCollectKt.collect(runPrefetchContinuation, prefetchBlock, mutableStateFlow) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A recorded error turns the result into a failure built from resultRef's value; otherwise
        // the call returns null.
        if (errorRef.value != null) {
            return FailureFactory.createFailure(resultRef.value);
        }
        return null;
    }

    public final void enqueueItem(ItemCollection itemCollection) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        PrefetchState prefetchState;
        do {
            value = mutableStateFlow.getValue();
            prefetchState = (PrefetchState) value;
            // Items are added only while the state is uncompleted; once it is completed, the
            // unchanged value is offered back, so the new items are dropped.
            if (!prefetchState.completed) {
                ArrayList list = FirstOrNull.plus(itemCollection, prefetchState.items);
                boolean z = prefetchState.completed;
                // A new state object is built instead of changing the old one, so the
                // compare-and-set can detect concurrent writers.
                prefetchState = new PrefetchState(0);
                prefetchState.items = list;
                prefetchState.completed = z;
                // Publishes the new state's fields before the compare-and-set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } while (!mutableStateFlow.compareAndSet(value, prefetchState));
    }

    public static final void updateItems(ItemCollection itemCollection,
            BcnInjectedPostPrefetcher$ReplayablePrefetchJob prefetchJob) {
        MutableStateFlow mutableStateFlow = prefetchJob.state;
        Object value;
        PrefetchState prefetchState;
        do {
            value = mutableStateFlow.getValue();
            prefetchState = (PrefetchState) value;
            if (!prefetchState.completed) {
                ArrayList list = FirstOrNull.plus(itemCollection, prefetchState.items);
                prefetchState = new PrefetchState(0);
                prefetchState.items = list;
                // Unlike enqueueItem, this marks the state completed, so later appends from either
                // method leave it unchanged.
                prefetchState.completed = true;
                // Publishes the new state's fields before the compare-and-set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        } while (!mutableStateFlow.compareAndSet(value, prefetchState));
    }
}
