/*
 * Runs a resumable loop that keeps a live broadcast status subscription going for one job key and
 * reacts to each LiveResult arriving on the job's result stream. On entry it opens a status
 * subscription, starts a polling action and, when an interruption time is already set, a retry
 * job. It then awaits results and dispatches on their kind: updates and completions go through
 * handleState and scheduleRetry, errors release the subscription and relaunch a bounded number of
 * times, idle restarts polling, and restart opens a fresh subscription. The current subscription
 * token, interruption time, retry job and polling job sit in ValueRef holders that the loop and
 * the static helpers share. When the scope is no longer active or the job is no longer current,
 * the loop ends and cancels its restart, retry and polling jobs.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda of arity two: create binds the scope argument, and invokeSuspend is a state
 * machine where resumeLabel 0 means first entry and 1 means resumption after awaitNext.
 */
public final class BroadcastSubscriptionCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * These fields hold the loop's locals across a suspension; they are written just before each
     * awaitNext and read back when resumeLabel is nonzero.
     */
    public int restartCount;
    public int failureCount;
    public int resumeLabel;
    public Object broadcastIdRef;
    public Object pollingRef;
    public Object retryJobRef;
    public Object pendingJob;
    public Object lastSyncTimeRef;
    public Object coroutineScope;
    /**
     * Fixed at construction and passed on to every coroutine that create builds.
     */
    public final DelayedJob session;
    public final SubscriptionEnv config;

    public BroadcastSubscriptionCoroutine(DelayedJob delayedJob,
                                          SubscriptionEnv subscriptionEnv,
                                          SuspendContinuation continuation) {
        super(2, continuation);
        this.session = delayedJob;
        this.config = subscriptionEnv;
    }

    /**
     * Maps a reported state onto the shared refs: terminal states drop the key from the active
     * set, INTERRUPTED starts the retry window, LIVE ends it, and any other state changes nothing.
     */
    public static final void handleState(LiveState liveState,
                                         DelayedJob delayedJob,
                                         SubscriptionEnv subscriptionEnv,
                                         ValueRef interruptedAtRef,
                                         ValueRef retryJobRef,
                                         CoroutineScopeHolder coroutineScopeHolder) {
        if (liveState.isTerminal()) {
            subscriptionEnv.removeActive(delayedJob.key);
            return;
        }
        if (liveState == LiveState.INTERRUPTED) {
            // Only the first interruption is stamped, so repeated INTERRUPTED states measure the
            // retry window from when the outage began.
            if (interruptedAtRef.value == null) {
                interruptedAtRef.value = subscriptionEnv.clock.invoke();
            }
            scheduleRetry(delayedJob, subscriptionEnv, retryJobRef, interruptedAtRef, coroutineScopeHolder);
            return;
        }
        if (liveState == LiveState.LIVE) {
            interruptedAtRef.value = null;
            // Coming back live makes a pending retry pointless, so it is cancelled and its slot
            // cleared for the next interruption.
            JobUtils.cancelJob(retryJobRef.value);
            retryJobRef.value = null;
        }
    }

    @NeverInline
    public static final void emitResult(LiveResult liveResult, DelayedJob delayedJob) {
        // Results for a job that is no longer current are dropped.
        if (DelayedJob.isCurrent(delayedJob)) {
            delayedJob.scope.emit(liveResult);
        }
    }

    public static final void startSubscription(DelayedJob delayedJob,
                                               SubscriptionEnv subscriptionEnv,
                                               ValueRef broadcastIdRef) {
        StatusSubscription subscription;
        // A fresh token per subscription; updates and errors are matched against it by reference,
        // so anything from an earlier subscription is ignored by the loop.
        Object newObject = ObjectHelpers.newObject();
        broadcastIdRef.value = newObject;
        try {
            PandoClient pandoClient = subscriptionEnv.client;
            String str = delayedJob.key;
            SwitchLambda switchLambda = new SwitchLambda(131, delayedJob, newObject);
            TaggedInvoker taggedInvoker = new TaggedInvoker(92, newObject, delayedJob);
            subscription = new StatusSubscription(pandoClient, str, taggedInvoker, switchLambda);
            StatusRegistry registry = pandoClient.eventBus;
            StatusListener listener = subscription.task;
            RuntimeChecks.checkNotNull(listener);
            registry.listeners.addIfAbsent(listener);
            // When the registry already marks this key stopped, no request is sent and STOPPED is
            // announced to the subscription instead.
            boolean booleanValue = registry.isStopped(str);
            LiveState liveState = LiveState.STOPPED;
            Runnable announceStateRunnable =
                    booleanValue ? new InvokeWithCleanupRunnable(subscription, liveState)
                            : null;
            if (announceStateRunnable == null) {
                try {
                    QueryParamMap queryParamMap2 = ObjectHelpers.newEmptyHolder();
                    QueryParamMap queryParamMap3 = ObjectHelpers.newEmptyHolder();
                    ViewUtils.setCallInput(
                            ViewUtils.createCallInput(GraphQlCallInput.A02, str, "broadcast_id"),
                            queryParamMap2.values, "input");
                    PandoGraphQLRequest broadcastStatusRequest = LiveBroadcastStatusRequests.buildRequest(queryParamMap2, queryParamMap3);
                    broadcastStatusRequest.setRealtimeBackgroundPolicy(2);
                    UserSession userSession = pandoClient.userSession;
                    QueryExecutor serviceFromContext =
                            CommonUtils.getServiceFromContext(userSession);
                    BroadcastStatusResponseHandler broadcastStatusResponseHandler =
                            new BroadcastStatusResponseHandler(subscription, 4);
                    RequestHandle submit =
                            serviceFromContext.submit(new ThrowableCallbackAdapter(subscription, 5),
                                    broadcastStatusResponseHandler,
                                    broadcastStatusRequest,
                                    RequestPolicies.create(broadcastStatusRequest, userSession));
                    RuntimeChecks.checkNotNull(submit);
                    boolean cancelled;
                    // The subscription may be cancelled while submit runs; checking under its lock
                    // ensures a late request is either stored for later cancellation or cancelled
                    // here, never lost.
                    synchronized (subscription.lock) {
                        cancelled = subscription.cancelled;
                        if (!cancelled) {
                            subscription.job = submit;
                        }
                    }
                    if (cancelled) {
                        submit.cancel();
                    }
                } catch (Exception e) {
                    // A failure while building or submitting the request is reported through a
                    // posted FailTask rather than a LiveError.
                    announceStateRunnable = new FailTask(subscription);
                }
            }
            // A started request needs no state announcement.
            if (announceStateRunnable != null) {
                ActionDispatcher.post(announceStateRunnable);
            }
            // If the job went stale meanwhile, the new subscription is released at once instead of
            // being kept as pendingJob.
            if (!DelayedJob.isCurrent(delayedJob)) {
                subscription.release();
            } else {
                delayedJob.pendingJob = subscription;
            }
        } catch (CancellationException e2) {
            // Cancellation is rethrown so it reaches the coroutine instead of being turned into a
            // LiveError.
            throw e2;
        } catch (Exception e3) {
            LiveError liveError = new LiveError();
            // The error carries this call's token, so the loop only restarts if this is still the
            // current subscription.
            liveError.key = newObject;
            // The volatile write orders the key store before the error is emitted.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            emitResult(liveError, delayedJob);
        }
    }

    /**
     * Launches one delayed collect job unless one is already pending. With an interruption at
     * 1000, a clock of 176000 gives 176000 + 5000 - 1000 = 180000, which still passes; at 176001
     * no retry is launched.
     */
    public static final void scheduleRetry(DelayedJob delayedJob,
                                           SubscriptionEnv subscriptionEnv,
                                           ValueRef retryJobRef,
                                           ValueRef interruptedAtRef,
                                           CoroutineScopeHolder coroutineScopeHolder) {
        if (retryJobRef.value != null) {
            return;
        }
        Number number = (Number) interruptedAtRef.value;
        if (number == null || Helpers.invokeForLong(subscriptionEnv.clock) + 5000 - number.longValue() <= 180000) {
            retryJobRef.value = ObjectHelpers.launchCoroutine(new DelayedCollectContinuation(delayedJob, null, 1), coroutineScopeHolder);
        }
    }

    /**
     * Each call builds a new instance sharing session and config, with the first argument kept as
     * its coroutine scope.
     */
    @Override
    public final SuspendContinuation create(Object obj,
                                            SuspendContinuation continuation) {
        BroadcastSubscriptionCoroutine broadcastSubscriptionCoroutine =
                new BroadcastSubscriptionCoroutine(this.session, this.config, continuation);
        broadcastSubscriptionCoroutine.coroutineScope = obj;
        return broadcastSubscriptionCoroutine;
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2) {
        // Rebinds the call's arguments to a fresh instance and starts it from the beginning.
        return ((BroadcastSubscriptionCoroutine) LambdaUtils.createFor(obj2, obj, this)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.coroutineScope;
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        CoroutineJob restartJob;
        ValueRef retryJobRef;
        ValueRef pollingRef;
        finished:
        {
            int failureCount;
            int restartCount;
            ValueRef lastSyncTimeRef;
            ValueRef broadcastIdRef;
            // Resuming: the locals saved before the last awaitNext are restored, and a failed
            // resumption is rethrown.
            if (this.resumeLabel != 0) {
                failureCount = this.failureCount;
                restartCount = this.restartCount;
                lastSyncTimeRef = (ValueRef) this.lastSyncTimeRef;
                restartJob = (CoroutineJob) this.pendingJob;
                retryJobRef = (ValueRef) this.retryJobRef;
                pollingRef = (ValueRef) this.pollingRef;
                broadcastIdRef = (ValueRef) this.broadcastIdRef;
                ResultUtils.throwOnFailure(obj);
            } else {
                broadcastIdRef = SuspendHelpers.newRefAfterResult(obj);
                pollingRef = ObjectHelpers.newZeroHolderB();
                retryJobRef = ObjectHelpers.newZeroHolderB();
                lastSyncTimeRef = ObjectHelpers.newZeroHolderB();
                DelayedJob delayedJob = this.session;
                // A replaceable job starts as if interrupted now, so a retry is scheduled
                // immediately below and the retry window runs from this moment.
                lastSyncTimeRef.value = delayedJob.replaceable ? this.config.clock.invoke() : null;
                SubscriptionEnv subscriptionEnv = this.config;
                startSubscription(delayedJob, subscriptionEnv, broadcastIdRef);
                if (pollingRef.value == null) {
                    pollingRef.value = SyncAction.create(delayedJob, subscriptionEnv, null, coroutineScopeHolder, 41);
                }
                if (lastSyncTimeRef.value != null) {
                    scheduleRetry(delayedJob, subscriptionEnv, retryJobRef, lastSyncTimeRef, coroutineScopeHolder);
                }
                restartJob = null;
                failureCount = 0;
                restartCount = 0;
                // Checked before every await: the loop stops once the scope is cancelled or
                // another job has become current.
                if (!CoroutineRunner.isActive(coroutineScopeHolder)) {
                    break finished;
                }
                DelayedJob currentJob = this.session;
                if (!DelayedJob.isCurrent(currentJob)) {
                    break finished;
                }
                ResultStream resultStream = currentJob.scope;
                // All locals are saved so that a suspended awaitNext can resume at label 1 with
                // the same state.
                this.coroutineScope = coroutineScopeHolder;
                this.broadcastIdRef = broadcastIdRef;
                this.pollingRef = pollingRef;
                this.retryJobRef = retryJobRef;
                this.pendingJob = restartJob;
                this.lastSyncTimeRef = lastSyncTimeRef;
                this.restartCount = restartCount;
                this.failureCount = failureCount;
                this.resumeLabel = 1;
                // awaitNext either returns the next result directly or the suspended marker, in
                // which case this call returns and a later resume re-enters at label 1.
                result = resultStream.awaitNext(this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            do {
                LiveResult liveResult = (LiveResult) result;
                if (liveResult instanceof LiveUpdate) {
                    LiveUpdate liveUpdate = (LiveUpdate) liveResult;
                    // Reference comparison against the token; updates from an older subscription
                    // fall through untouched.
                    if (liveUpdate.key == broadcastIdRef.value) {
                        handleState(liveUpdate.state,
                                this.session, this.config, lastSyncTimeRef, retryJobRef,
                                coroutineScopeHolder);
                    }
                } else if (liveResult instanceof LiveError) {
                    if (((LiveError) liveResult).key == broadcastIdRef.value) {
                        // Clearing the token makes any further error or update from the failed
                        // subscription a no-op.
                        broadcastIdRef.value = null;
                        DelayedJob delayedJob = this.session;
                        StatusSubscription subscription = delayedJob.pendingJob;
                        if (subscription != null) {
                            subscription.release();
                        }
                        delayedJob.pendingJob = null;
                        // At most two restarts after errors.
                        if (restartCount < 2) {
                            restartCount++;
                            restartJob =
                                    ObjectHelpers.launchCoroutine(
                                            new DelayedCollectContinuation(delayedJob,
                                                    null, 0), coroutineScopeHolder);
                        }
                    }
                } else if (liveResult instanceof LiveCompletion) {
                    // A completion means the polling action has ended, so its slot is cleared for
                    // a later restart.
                    pollingRef.value = null;
                    LiveState liveState = ((LiveCompletion) liveResult).state;
                    if (liveState == null) {
                        // A null state counts as a failed poll: the first and second failures
                        // retry, the third and later only while an interruption is being timed.
                        // For example, with no interruption, failures 1 and 2 retry and failure 3
                        // does not.
                        if (++failureCount <= 2 || lastSyncTimeRef.value != null) {
                            scheduleRetry(this.session, this.config, retryJobRef, lastSyncTimeRef,
                                    coroutineScopeHolder);
                        }
                    } else {
                        SubscriptionEnv subscriptionEnv = this.config;
                        DelayedJob delayedJob = this.session;
                        handleState(liveState, delayedJob, subscriptionEnv, lastSyncTimeRef,
                                retryJobRef, coroutineScopeHolder);
                        if (lastSyncTimeRef.value != null) {
                            scheduleRetry(delayedJob, subscriptionEnv, retryJobRef,
                                    lastSyncTimeRef, coroutineScopeHolder);
                        }
                        // A completion with a real state resets the failure streak.
                        failureCount = 0;
                    }
                } else if (RuntimeChecks.areEqual(liveResult, LiveIdle.INSTANCE)) {
                    // Idle is treated as the retry job having run, so its slot is freed for the
                    // next scheduleRetry.
                    retryJobRef.value = null;
                    Number number = (Number) lastSyncTimeRef.value;
                    // Polling restarts only inside the window, without the 5000 margin
                    // scheduleRetry adds: interrupted at 1000, a clock of 181000 still polls and
                    // 181001 does not.
                    if (number == null || Helpers.invokeForLong(this.config.clock) - number.longValue() <= 180000) {
                        if (pollingRef.value == null) {
                            pollingRef.value = SyncAction.create(this.session, this.config, null, coroutineScopeHolder, 41);
                        }
                    }
                } else {
                    // Restart is the last recognised kind; any other result is an illegal state.
                    if (!RuntimeChecks.areEqual(liveResult, LiveRestart.INSTANCE)) {
                        throw LambdaUtils.newIllegalState();
                    }
                    // A new subscription replaces the token, and the finished restart job no
                    // longer needs cancelling on exit.
                    startSubscription(this.session, this.config, broadcastIdRef);
                    restartJob = null;
                }
                if (!CoroutineRunner.isActive(coroutineScopeHolder)) {
                    break finished;
                }
                DelayedJob delayedJob = this.session;
                if (!DelayedJob.isCurrent(delayedJob)) {
                    break finished;
                }
                ResultStream resultStream = delayedJob.scope;
                this.coroutineScope = coroutineScopeHolder;
                this.broadcastIdRef = broadcastIdRef;
                this.pollingRef = pollingRef;
                this.retryJobRef = retryJobRef;
                this.pendingJob = restartJob;
                this.lastSyncTimeRef = lastSyncTimeRef;
                this.restartCount = restartCount;
                this.failureCount = failureCount;
                this.resumeLabel = 1;
                result = resultStream.awaitNext(this);
            } while (result != coroutineSingletons);
            return coroutineSingletons;
        }
        // On exit every job this loop started is cancelled, whether it ended through inactivity or
        // a stale job.
        if (restartJob != null) {
            restartJob.cancel(null);
        }
        JobUtils.cancelJob(retryJobRef.value);
        CoroutineJob pollingJob = (CoroutineJob) pollingRef.value;
        if (pollingJob != null) {
            pollingJob.cancel(null);
            // Unit is returned only when a polling job was running and got cancelled; otherwise
            // the result is null.
            return Unit.INSTANCE;
        }
        return null;
    }
}
