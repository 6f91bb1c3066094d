/*
 * Repeats a suspending block with exponential backoff, and wraps suspending calls so that ordinary
 * exceptions become failure values. retryWithBackoff keeps its counters in a RetryContinuation
 * across four suspension points: the block call, a wait on the shared retry state flow for busy
 * results, the backoff delay, and a timed wait before the next attempt. Busy results use up no
 * attempts while the retry state flow reads true. A timed wait that yields null ends the loop with
 * the last retryable result.
 */
package com.meta.hatch.network;

import X.CoroutineUtils;
import X.TimeUtils;
import X.CollectionHelper;
import X.ApiRequestFactory;
import X.Continuation;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.ResultUnwrapper;
import X.RandomSource;
import X.CoroutineRunner;
import X.FlowCollect;
import X.RetryContinuation;
import X.RunCatchingContinuation;
import X.ScrollToIdAction;
import X.ScrollToPageAction;
import X.HatchFlows;
import X.RetryBlock;
import X.StateFlowProvider;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class HatchNetworkRetry {

    public static final HatchNetworkRetry INSTANCE = new HatchNetworkRetry(0);
    public static final Set<String> retryableErrors = ApiRequestFactory.setOf("hatch.http_error", "hatch.response_too_large", "hatch.closed");

    public HatchNetworkRetry() {
    }

    /**
     * Returns the first result that isRetryable rejects, or the last retryable result once
     * failures reaches maxAttempts, or lastResult when the timed wait yields null. attempt counts
     * every call of block and is passed to it starting at 1; failures counts only charged retries.
     */
    public final Object retryWithBackoff(Continuation continuation, Function1 isRetryable, Function1 isBusy, RetryBlock block, int maxAttempts) {
        RetryContinuation retryContinuation;
        // Unlike the other frames, this one has no kind tag, so any RetryContinuation with the
        // sign-bit flag set is reused.
        if ((continuation instanceof RetryContinuation) && (((RetryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            retryContinuation = (RetryContinuation) continuation;
            retryContinuation.label -= Integer.MIN_VALUE;
        } else {
            retryContinuation = new RetryContinuation(this, continuation);
        }
        Object result = retryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumePoint = retryContinuation.label;
        int attempt;
        int failures;
        Object lastResult = null;
        boolean busy = false;
        long delayMillis = 0L;
        if (resumePoint == 0) {
            ResultUnwrapper.throwOnFailure(result);
            attempt = 0;
            failures = 0;
        } else {
            // Labels 1 to 4 are the four suspension points, and each restores only the fields
            // saved before it: lastResult from label 2 on, busy at labels 2 and 3, and delayMillis
            // only at label 3.
            if (resumePoint != 1 && resumePoint != 2 && resumePoint != 3 && resumePoint != 4) {
                throw CoroutineUtils.illegalResumeState();
            }
            failures = retryContinuation.failures;
            attempt = retryContinuation.attempt;
            maxAttempts = retryContinuation.maxAttempts;
            if (resumePoint >= 2) {
                lastResult = retryContinuation.lastResult;
            }
            if (resumePoint == 2 || resumePoint == 3) {
                busy = retryContinuation.busy;
            }
            if (resumePoint == 3) {
                delayMillis = retryContinuation.delayMillis;
            }
            block = (RetryBlock) retryContinuation.block;
            isBusy = (Function1) retryContinuation.isBusy;
            isRetryable = (Function1) retryContinuation.isRetryable;
            ResultUnwrapper.throwOnFailure(result);
        }
        // The first pass resumes at the step recorded in the continuation's label
        while (true) {
            // Every field is saved before the call so that a suspended block can resume with
            // attempt, failures and the lambdas intact. lastResult is cleared for the new attempt.
            if (resumePoint == 0) {
                attempt++;
                Integer numBoxInt = CollectionHelper.boxInt(attempt);
                retryContinuation.isRetryable = isRetryable;
                retryContinuation.isBusy = isBusy;
                retryContinuation.block = block;
                retryContinuation.lastResult = null;
                retryContinuation.maxAttempts = maxAttempts;
                retryContinuation.attempt = attempt;
                retryContinuation.failures = failures;
                retryContinuation.label = 1;
                result = block.invoke(numBoxInt, retryContinuation);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            if (resumePoint <= 1) {
                // A result that isRetryable does not match ends the loop and is returned
                // unchanged.
                if (!TimeUtils.matches(result, isRetryable)) {
                    return result;
                }
                busy = TimeUtils.matches(result, isBusy);
                // A busy result is free only while the retry state flow reads true; otherwise it
                // counts as a failure. Example with maxAttempts 3: three non-busy retryable
                // results raise failures to 1, 2 and 3, and the third result is returned without
                // any further delay.
                if (!busy || !CoroutineUtils.toBoolean(HatchFlows.retryStateFlow.getValue())) {
                    if (++failures >= maxAttempts) {
                        return result;
                    }
                }
                lastResult = result;
                if (busy) {
                    StateFlowProvider stateFlowProvider = HatchFlows.retryStateFlow;
                    ScrollToPageAction scrollToPageAction = ScrollToPageAction.create(null, 50);
                    retryContinuation.isRetryable = isRetryable;
                    retryContinuation.isBusy = isBusy;
                    retryContinuation.block = block;
                    retryContinuation.lastResult = lastResult;
                    retryContinuation.maxAttempts = maxAttempts;
                    retryContinuation.attempt = attempt;
                    retryContinuation.failures = failures;
                    retryContinuation.busy = busy;
                    retryContinuation.label = 2;
                    // For a busy result, the loop collects the retry state flow with its action
                    // before it backs off.
                    if (FlowCollect.collect(retryContinuation, scrollToPageAction, stateFlowProvider) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            if (resumePoint <= 2) {
                // Exponential backoff from one second with up to 50% random jitter
                delayMillis = 1000L << (failures < 1 ? 1 : failures) - 1;
                // Worked values: failures 0 or 1 gives 1000 ms, 2 gives 2000 ms and 3 gives 4000
                // ms. The jitter adds a random amount below half of that, so failures 2 waits
                // between 2000 and 2999 ms.
                long jitteredDelay = RandomSource.DEFAULT.nextLong(delayMillis / 2L) + delayMillis;
                retryContinuation.isRetryable = isRetryable;
                retryContinuation.isBusy = isBusy;
                retryContinuation.block = block;
                retryContinuation.lastResult = lastResult;
                retryContinuation.maxAttempts = maxAttempts;
                retryContinuation.attempt = attempt;
                retryContinuation.failures = failures;
                retryContinuation.busy = busy;
                retryContinuation.delayMillis = delayMillis;
                retryContinuation.label = 3;
                if (DelayHelper.delay(retryContinuation, jitteredDelay) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            if (resumePoint <= 3) {
                // After the delay, the action runs under a 30000 ms limit. withTimeoutOrNull
                // yields null when the limit passes, and any null result ends the loop with
                // lastResult instead of another attempt.
                ScrollToIdAction scrollToIdAction = new ScrollToIdAction(13, null);
                retryContinuation.isRetryable = isRetryable;
                retryContinuation.isBusy = isBusy;
                retryContinuation.block = block;
                retryContinuation.lastResult = lastResult;
                retryContinuation.maxAttempts = maxAttempts;
                retryContinuation.attempt = attempt;
                retryContinuation.failures = failures;
                retryContinuation.busy = busy;
                retryContinuation.delayMillis = delayMillis;
                retryContinuation.label = 4;
                result = CoroutineRunner.withTimeoutOrNull(retryContinuation, scrollToIdAction, 30000L);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            if (result == null) {
                return lastResult;
            }
            // Resetting resumePoint makes the next pass start a fresh attempt from the top of the
            // loop.
            resumePoint = 0;
        }
    }

    /**
     * Runs function1 as a suspending call and turns any Exception other than CancellationException
     * into a failure value from CollectionHelper.failure. Cancellation is rethrown so that it
     * still reaches the caller's coroutine, and throwables that are not Exceptions pass through. A
     * failure delivered on resume at label 1 is handled the same way through throwOnFailure.
     */
    public final Object runCatchingSuspend(Function1 function1, Continuation continuation) {
        RunCatchingContinuation runCatchingContinuation;
        // kind 68 marks this function's frame in the shared continuation class.
        if ((continuation instanceof RunCatchingContinuation) && ((RunCatchingContinuation) continuation).kind == 68
                && (((RunCatchingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            runCatchingContinuation = (RunCatchingContinuation) continuation;
            runCatchingContinuation.label -= Integer.MIN_VALUE;
        } else {
            runCatchingContinuation = RunCatchingContinuation.create(this, continuation, 68);
        }
        Object objInvoke = runCatchingContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runCatchingContinuation.label != 0) {
            if (runCatchingContinuation.label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            try {
                ResultUnwrapper.throwOnFailure(objInvoke);
                return objInvoke;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                return CollectionHelper.failure(e2);
            }
        }
        ResultUnwrapper.throwOnFailure(objInvoke);
        try {
            runCatchingContinuation.label = 1;
            objInvoke = function1.invoke(runCatchingContinuation);
            if (objInvoke == coroutineSingletons) {
                return coroutineSingletons;
            }
            return objInvoke;
        } catch (CancellationException e3) {
            throw e3;
        } catch (Exception e4) {
            return CollectionHelper.failure(e4);
        }
    }

    public HatchNetworkRetry(int i) {
    }
}
