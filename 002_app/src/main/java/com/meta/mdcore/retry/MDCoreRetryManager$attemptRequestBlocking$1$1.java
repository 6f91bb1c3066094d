/*
 * Coroutine body for one retry round: it packs the captured state, fallback policy, network
 * callback, scheduler, wait flag, callbacks, scope and attempt number into a RequestAttempt. It
 * then passes that, the last error and a success handler to policy.execute. label drives the state
 * machine: 0 on first entry and set to 1 before the suspending call, so a resume only checks the
 * result and finishes. create copies every captured field into a new instance, so each started
 * coroutine has its own label.
 */
package com.meta.mdcore.retry;

import X.CoroutineUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineScope;
import X.NetworkCallback;
import X.RequestAttempt;
import X.ResultHandler;
import X.ResultUnwrapper;
import X.RetryPolicy;
import X.RetryScheduler;
import X.RetryState;
import X.SuspendLambda;
import X.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MDCoreRetryManager$attemptRequestBlocking$1$1 extends SuspendLambda implements Function2 {
    public final int $attempt;
    public final RetryPolicy $fallbackPolicy;
    public final NetworkCallback $networkCallback;
    public final Function1 $onFailure;
    public final Function1 $onSuccess;
    public final RetryScheduler $retryScheduler;
    public final CoroutineScope $request;
    public final Boolean $waitForNetwork;
    public int label;
    public final RetryPolicy policy;
    public final RetryState state;
    public final Throwable lastError;

    /**
     * The trailing int is the attempt number, forwarded unchanged both into the RequestAttempt and
     * to execute.
     */
    public MDCoreRetryManager$attemptRequestBlocking$1$1(RetryState state, RetryPolicy policy, RetryPolicy fallbackPolicy, NetworkCallback networkCallback, RetryScheduler retryScheduler, Boolean waitForNetwork, Throwable lastError, Continuation continuation, Function1 onSuccess, Function1 onFailure, CoroutineScope request, int i) {
        super(2, continuation);
        this.policy = policy;
        this.state = state;
        this.lastError = lastError;
        this.$attempt = i;
        this.$onSuccess = onSuccess;
        this.$retryScheduler = retryScheduler;
        this.$request = request;
        this.$fallbackPolicy = fallbackPolicy;
        this.$networkCallback = networkCallback;
        this.$waitForNetwork = waitForNetwork;
        this.$onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MDCoreRetryManager$attemptRequestBlocking$1$1(this.state, this.policy, this.$fallbackPolicy, this.$networkCallback, this.$retryScheduler, this.$waitForNetwork, this.lastError, continuation, this.$onSuccess, this.$onFailure, this.$request, this.$attempt);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend on the instance returned for these arguments, with Unit as the
        // starting value.
        return ((MDCoreRetryManager$attemptRequestBlocking$1$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            // Resumed after execute suspended: obj carries its outcome, a failure is rethrown
            // here, and otherwise the body ends with Unit.
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            // First entry: the incoming result must not be a failure before any work starts.
            ResultUnwrapper.throwOnFailure(obj);
            RetryPolicy retryPolicy = this.policy;
            RetryState retryState = this.state;
            Throwable th = this.lastError;
            int i2 = this.$attempt;
            RetryScheduler retryScheduler = this.$retryScheduler;
            CoroutineScope coroutineScope = this.$request;
            RetryPolicy retryPolicy2 = this.$fallbackPolicy;
            NetworkCallback networkCallback = this.$networkCallback;
            Boolean bool = this.$waitForNetwork;
            Function1 function1 = this.$onFailure;
            Function1 function12 = this.$onSuccess;
            // The RequestAttempt receives the fallback policy, not this.policy, along with the
            // same state, callbacks and attempt number.
            RequestAttempt requestAttempt = new RequestAttempt(retryState, retryPolicy2, networkCallback, retryScheduler, bool, null, function1, function12, coroutineScope, i2);
            // Wraps the success callback for execute to report results through.
            ResultHandler resultHandler = new ResultHandler(function12, 19);
            // Set before the call so that, if execute suspends, resumption takes the label-1
            // branch instead of repeating the call.
            this.label = 1;
            // A COROUTINE_SUSPENDED return means execute suspended, so the marker is passed up to
            // suspend the caller. Any other return means it finished at once and the body
            // completes with Unit.
            if (retryPolicy.execute(retryState, th, this, requestAttempt, resultHandler, i2) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
