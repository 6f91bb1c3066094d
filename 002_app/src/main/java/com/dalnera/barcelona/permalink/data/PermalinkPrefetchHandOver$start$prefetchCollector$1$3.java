/*
 * Reacts to each event of the permalink prefetch stream by updating the screen state and inline
 * replies. create makes a fresh instance per event, holding the event in result and sharing
 * handOver, inlineState and loadedCounter. LoadingEvent switches the UI load state to LOADING, and
 * RepliesResponseEvent applies the response and finishes loading. ItemsEvent and FinalItemsEvent
 * feed items to PrefetchHandOver.handleItems, which updates the shared count. FinalItemsEvent also
 * runs a coordinator task, clears its pending state, reloads when sorted by RECENT and finishes
 * loading; CompletedEvent does nothing and any other type throws.
 */
package com.dalnera.barcelona.permalink.data;

import X.CompletedEvent;
import X.Continuation;
import X.CoordinatorCallback;
import X.FailureResult;
import X.FinalItemsEvent;
import X.InlineRepliesState;
import X.IntRef;
import X.ItemsEvent;
import X.LoadState;
import X.LoadingEvent;
import X.MutableState;
import X.PermalinkStore;
import X.PermalinkUiState;
import X.PrefetchEvent;
import X.PrefetchHandOver;
import X.RepliesHandler;
import X.RepliesResponseEvent;
import X.ReplySortOrder;
import X.ResponseCallback;
import X.ResultHelper;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.TaskRunner;
import X.TaskRunnerCallback;
import X.UnhandledCaseException;

import com.dalnera.api.schemas.TextAppRepliesResponseIntf;

import java.util.List;

import kotlin.Unit;

public final class PermalinkPrefetchHandOver$start$prefetchCollector$1$3 extends SuspendLambda implements SuspendFunction2 {
    public Object result;
    public final PrefetchHandOver handOver;
    public final InlineRepliesState inlineState;
    /**
     * The same IntRef goes to every instance made by create, so the count of handled items carries
     * over from one event to the next.
     */
    public final IntRef loadedCounter;

    public PermalinkPrefetchHandOver$start$prefetchCollector$1$3(PrefetchHandOver handOver, InlineRepliesState inlineState, Continuation continuation, IntRef loadedCounter) {
        this.handOver = handOver;
        this.inlineState = inlineState;
        this.loadedCounter = loadedCounter;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        PermalinkPrefetchHandOver$start$prefetchCollector$1$3 lambda = new PermalinkPrefetchHandOver$start$prefetchCollector$1$3(this.handOver, this.inlineState, continuation, this.loadedCounter);
        lambda.result = event;
        return lambda;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // Runs the event on a fresh instance, starting invokeSuspend with Unit as its input.
        return ((PermalinkPrefetchHandOver$start$prefetchCollector$1$3) create(event, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        PrefetchEvent event = (PrefetchEvent) this.result;
        // A failure passed in on resume is rethrown before the event is handled.
        if (resumeResult instanceof FailureResult) {
            ResultHelper.throwOnFailure(resumeResult);
        }
        if (event instanceof LoadingEvent) {
            MutableState uiState = this.handOver.permalinkStore.stateHolder.uiState;
            Object expected;
            PermalinkUiState current;
            // Atomically switch the UI state to loading.
            do {
                Object value;
                // If another writer changes the value between this read and compareAndSet, the set
                // fails and the loop rereads and retries from the newer state.
                expected = value = uiState.getValue();
                current = (PermalinkUiState) value;
            } while (!uiState.compareAndSet(expected,
                    PermalinkUiState.copy(null, null, null, null, LoadState.LOADING, null, null, null, current, null, null, null, null, null,
                    null, null, null, null, null, 33488895, false, false, false, false, false, false, false)));
        } else {
            RepliesHandler repliesHandler;
            if (event instanceof RepliesResponseEvent) {
                repliesHandler = this.handOver.repliesHandler;
                TextAppRepliesResponseIntf response = ((RepliesResponseEvent) event).response;
                InlineRepliesState state = this.inlineState;
                repliesHandler.applyResponse(response, state, new ResponseCallback(26), false, false);
                // Loading is marked finished before listeners are notified.
                repliesHandler.finishLoading(state);
                repliesHandler.coordinator.notifier.notifyChanged();
            } else if (event instanceof ItemsEvent) {
                // handleItems takes the count so far and returns the new total, which is stored
                // back for the next event.
                this.loadedCounter.element = PrefetchHandOver.handleItems(this.handOver, this.inlineState, ((ItemsEvent) event).items, this.loadedCounter.element);
            } else if (!(event instanceof FinalItemsEvent)) {
                // CompletedEvent falls through with no effect; any other event type throws
                // UnhandledCaseException.
                if (!(event instanceof CompletedEvent)) {
                    throw new UnhandledCaseException(0);
                }
            } else {
                PrefetchHandOver prefetchHandOver = this.handOver;
                List items = ((FinalItemsEvent) event).items;
                int count = this.loadedCounter.element;
                InlineRepliesState state = this.inlineState;
                this.loadedCounter.element = PrefetchHandOver.handleItems(prefetchHandOver, state, items, count);
                repliesHandler = prefetchHandOver.repliesHandler;
                PermalinkScreenCoordinator coordinator = repliesHandler.coordinator;
                CoordinatorCallback coordinatorCallback = new CoordinatorCallback(coordinator, 19);
                TaskRunner taskRunner = coordinator.taskRunner;
                // The coordinator task is started before its pending state is cleared.
                taskRunner.run(new TaskRunnerCallback(taskRunner, 66), coordinatorCallback);
                coordinator.pendingState.value = null;
                PermalinkStore permalinkStore = prefetchHandOver.permalinkStore;
                // The store is reloaded after the final items only when the sort order is RECENT.
                if (((PermalinkUiState) permalinkStore.stateHolder.uiState.getValue()).sortOrder == ReplySortOrder.RECENT) {
                    permalinkStore.reload();
                }
                repliesHandler.finishLoading(state);
                repliesHandler.coordinator.notifier.notifyChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
