/*
 * Watches a publish status key until a final outcome arrives, restarting whenever the outcome is a
 * failure caused by a RetryableError. Each attempt asks the supplied factory for a WatchSource,
 * records its watch method in the WatchContext, maps the source's flow to WatchOutcome values and
 * collects them into a result. Context, key and factory are saved on the continuation so that a
 * resume can repeat the retry check and continue the loop, and a WatchReset event is recorded
 * before each restart.
 */
package com.dalnera.mediapublisher.operations.completion;

import X.AdLookup;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FailedUpdate;
import X.FailureWrapper;
import X.FlowCollect;
import X.FlowCollectorFactory;
import X.FlowMapWithIndex;
import X.OutcomeMapper;
import X.Preconditions;
import X.ResultUtils;
import X.RetryableError;
import X.StatusFlow;
import X.WatchContext;
import X.WatchEvent;
import X.WatchOutcome;
import X.WatchReset;
import X.WatchSource;
import X.WatchStatusContinuation;

import com.dalnera.mediapublisher.model.PublishStatusWatchMethod;

import kotlin.jvm.functions.Function0;

public abstract class PublishStatusWatchingKt {
    public static final Object watchStatus(WatchContext watchContext, String str, Continuation continuation, Function0 function0) {
        WatchStatusContinuation watchStatusContinuation;
        int label;
        // Uses the same resume test as the caller: a continuation with tag 18 and the high label
        // bit set is reused, and otherwise a new one wraps the caller's continuation.
        if (continuation instanceof WatchStatusContinuation && (watchStatusContinuation = (WatchStatusContinuation) continuation).tag == 18 && ((label = watchStatusContinuation.label) & Integer.MIN_VALUE) != 0) {
            watchStatusContinuation.label = label - Integer.MIN_VALUE;
        } else {
            watchStatusContinuation = new WatchStatusContinuation(18, continuation);
        }
        Object obj = watchStatusContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = watchStatusContinuation.label;
        WatchOutcome watchOutcome;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unreachable();
            }
            // Resuming after a collection, the three saved values are restored so the retry check
            // and loop continue with the same context, key and factory.
            function0 = (Function0) watchStatusContinuation.sourceFactory;
            str = (String) watchStatusContinuation.key;
            watchContext = (WatchContext) watchStatusContinuation.context;
            ResultUtils.throwOnFailure(obj);
            watchOutcome = (WatchOutcome) obj;
            FailedUpdate failedUpdate = watchOutcome instanceof FailedUpdate ? (FailedUpdate) watchOutcome : null;
            FailureWrapper failureWrapper;
            // The cause is read only from a FailedUpdate that has a wrapper; any other outcome
            // gives null, which is never a RetryableError and so ends the watch.
            Throwable th = (failedUpdate == null || (failureWrapper = failedUpdate.wrapper) == null) ? null : failureWrapper.failure.cause;
            if (!(th instanceof RetryableError)) {
                return watchOutcome;
            }
            // A retryable failure seen on resume is recorded as a reset and then falls into the
            // loop for a new attempt.
            WatchContext.record(watchContext, new WatchReset(26));
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // Restart watching with a fresh source for as long as the outcome is a retryable failure.
        while (true) {
            // The factory is invoked on every attempt, so a restart never reuses the previous
            // source.
            WatchSource watchSource = (WatchSource) function0.invoke();
            PublishStatusWatchMethod watchMethod = watchSource.getWatchMethod();
            Preconditions.checkNotNull(watchMethod);
            // The watch method must be non-null and is recorded before watching starts, so each
            // attempt leaves its own event in the context.
            WatchContext.record(watchContext, new WatchEvent(watchMethod, 2));
            StatusFlow watch = watchSource.watch(watchContext, str);
            // The raw status flow is turned into WatchOutcome values bound to this context before
            // collection.
            FlowMapWithIndex transform = AdLookup.transform(new OutcomeMapper(watchContext, null, 46, 42), watch);
            FlowCollectorFactory flowCollectorFactory = new FlowCollectorFactory(27, null);
            // These are saved before collecting so the resume branch above can restore them.
            watchStatusContinuation.context = watchContext;
            watchStatusContinuation.key = str;
            watchStatusContinuation.sourceFactory = function0;
            watchStatusContinuation.label = 1;
            Object collected = FlowCollect.collect(watchStatusContinuation, flowCollectorFactory, transform);
            // On suspension the marker goes to the caller, and the outcome later arrives through
            // the resume branch, which applies the same retry test.
            if (collected == coroutineSingletons) {
                return coroutineSingletons;
            }
            watchOutcome = (WatchOutcome) collected;
            FailedUpdate failedUpdate = watchOutcome instanceof FailedUpdate ? (FailedUpdate) watchOutcome : null;
            FailureWrapper failureWrapper;
            Throwable th = (failedUpdate == null || (failureWrapper = failedUpdate.wrapper) == null) ? null : failureWrapper.failure.cause;
            if (!(th instanceof RetryableError)) {
                break;
            }
            WatchContext.record(watchContext, new WatchReset(26));
        }
        return watchOutcome;
    }
}
