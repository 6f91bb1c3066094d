/*
 * Decides what follows a failed attempt under a retry policy, written as a resumable suspend
 * function whose progress lives in a RetryContinuation. A NoRetryPolicy stops and clears the
 * state's active job and passes the failure to the give-up callback. The network-aware backoff
 * policy and the default branch give up once the attempt count reaches their limit. Below that
 * limit they wait through a timed block whose delay doubles per attempt up to 30 seconds, then
 * tell the result callback whether it finished in time. When no network is available, the default
 * branch instead waits for the network and then reports success.
 */
package app.ui;

import com.meta.mdcore.retry.MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1;

import X._2cf;
import X._2et;
import X._3jz;
import X._4fY;
import X.kpk;

import kotlin.Unit;

public abstract class RetryWithBackoff {
    /**
     * Here th is the failure, i the attempt number, function2 the result callback taking a Boolean
     * and function22 the give-up callback taking th; on resumption, i, the callback and the state
     * are reloaded from the continuation.
     */
    public final Object retryWithBackoff(RetryState4 retryState4, Throwable th, _2cf continuation, kpk function2, kpk function22, int i) {
        kpk onResult = function2;
        if (this instanceof NoRetryPolicy) {
            // Same job stop as the timeout paths below: the job is released and the field cleared,
            // so later calls see no active job.
            _4fY job = retryState4.activeJob;
            if (job != null) {
                job.ALA(null);
            }
            retryState4.activeJob = null;
            // A suspended give-up callback is passed up to the caller; otherwise the call
            // completes with Unit.
            Object result = function22.invoke(th, continuation);
            if (result == _2et.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            _2et suspended;
            Object result;
            invokeCallback:
            {
                RetryContinuation state;
                giveUp:
                {
                    Boolean succeeded;
                    reportResult:
                    {
                        Object stepResult;
                        int finalLabel;
                        long delay;
                        if (this instanceof MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1) {
                            MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1 policy = (MDCoreRetryPolicyFactory$retryWithNetworkAwareExponentialBackoff$1) this;
                            int label;
                            // A continuation of the same kind with the sign bit set on its label
                            // marks a resumption: the bit is cleared and the label picks where to
                            // continue. Anything else starts a fresh state wrapping the caller's
                            // continuation. Kind 4 keeps this policy's state apart from the
                            // default branch, which uses kind 3.
                            if (continuation instanceof RetryContinuation && (state = (RetryContinuation) continuation).kind == 4 && ((label = state.label) & 0x80000000) != 0) {
                                state.label = label - Integer.MIN_VALUE;
                            } else {
                                state = new RetryContinuation(policy, continuation, 4);
                            }
                            stepResult = state.result;
                            suspended = _2et.COROUTINE_SUSPENDED;
                            int currentLabel = state.label;
                            finalLabel = 3;
                            // Labels for this policy: 0 is a fresh call, 1 follows the give-up
                            // callback, 2 follows the timed wait, 3 follows the result callback.
                            // Labels 1 and 3 only finish with Unit, and any other value throws.
                            if (currentLabel != 0) {
                                if (currentLabel == 1) {
                                    _3jz.A01(stepResult);
                                    return Unit.INSTANCE;
                                }
                                if (currentLabel != 2) {
                                    if (currentLabel != 3) {
                                        throw CollectionUtils4.illegalResumeState();
                                    }
                                    _3jz.A01(stepResult);
                                    return Unit.INSTANCE;
                                }
                                // Resuming after the timed wait restores the values saved before
                                // it, because the locals were lost when the call suspended.
                                delay = state.delayMillis;
                                i = state.attempt;
                                onResult = (kpk) state.savedCallback;
                                retryState4 = (RetryState4) state.savedState;
                                _3jz.A01(stepResult);
                            } else {
                                _3jz.A01(stepResult);
                                // With maxAttempts of 3, attempts 0 to 2 retry and attempt 3 gives
                                // up.
                                if (i >= policy.maxAttempts) {
                                    break giveUp;
                                }
                                // Exponential backoff capped at 30 seconds.
                                delay = Math.min(1000L * (long) Math.pow(2.0, i - 1), 30000L);
                                // Worked delays: attempt 1 gives 1000 ms and attempt 4 gives 8000
                                // ms. Attempt 6 would give 32000 ms and is capped to 30000.
                                // Attempt 0 gives 2^-1 = 0.5, truncated to 0. The timeout passed
                                // on is that delay converted by DurationConverter.
                                long timeout = CollectionUtils4.unboxLong(DurationConverter.INSTANCE.invoke(ComposeUtils2.boxLong(delay)));
                                GlassesLinkingCoroutine timeoutBlock = new GlassesLinkingCoroutine(retryState4, null, 2);
                                // Everything needed after the wait is saved, and the label set to
                                // 2, before the call, so a suspension resumes at the right step
                                // with its inputs.
                                state.savedState = retryState4;
                                state.savedCallback = function2;
                                state.attempt = i;
                                state.delayMillis = delay;
                                state.label = 2;
                                stepResult = BadgeLoader.runWithTimeout(state, timeoutBlock, timeout);
                                // runWithTimeout returns the suspended marker when it has to
                                // suspend; this frame returns that marker unchanged and is
                                // re-entered later.
                                if (stepResult == suspended) {
                                    return suspended;
                                }
                            }
                            boolean completed;
                            // A null result marks a timeout, which counts as failure; any other
                            // value counts as success.
                            if (stepResult == null) {
                                // Timed out: cancel the running job.
                                _4fY job = retryState4.activeJob;
                                if (job != null) {
                                    job.ALA(null);
                                }
                                retryState4.activeJob = null;
                                completed = false;
                            } else {
                                completed = true;
                            }
                            succeeded = completed;
                        } else {
                            int label;
                            // The same resumption test for the default branch, which uses kind 3.
                            if (continuation instanceof RetryContinuation && (state = (RetryContinuation) continuation).kind == 3 && ((label = state.label) & 0x80000000) != 0) {
                                state.label = label - Integer.MIN_VALUE;
                            } else {
                                state = new RetryContinuation(this, continuation, 3);
                            }
                            stepResult = state.result;
                            suspended = _2et.COROUTINE_SUSPENDED;
                            // Labels here: 0 is fresh, 1 follows give-up, 2 follows the network
                            // wait, 3 follows reporting success from that wait, 4 follows the
                            // timed wait, and 5 follows reporting its result. Labels 1, 3 and 5
                            // only finish with Unit.
                            int currentLabel = state.label;
                            finalLabel = 5;
                            boolean completed = true;
                            afterTimedWait:
                            {
                                if (currentLabel != 0) {
                                    if (currentLabel == 1) {
                                        _3jz.A01(stepResult);
                                        return Unit.INSTANCE;
                                    }
                                    if (currentLabel != 2) {
                                        if (currentLabel != 3) {
                                            if (currentLabel == 4) {
                                                delay = state.delayMillis;
                                                i = state.attempt;
                                                onResult = (kpk) state.savedCallback;
                                                retryState4 = (RetryState4) state.savedState;
                                                _3jz.A01(stepResult);
                                                break afterTimedWait;
                                            }
                                            if (currentLabel != 5) {
                                                throw CollectionUtils4.illegalResumeState();
                                            }
                                        }
                                        _3jz.A01(stepResult);
                                        return Unit.INSTANCE;
                                    }
                                    // After the network wait only the attempt and callback are
                                    // reloaded; the state was not saved, because success is
                                    // reported without touching it.
                                    i = state.attempt;
                                    onResult = (kpk) state.savedCallback;
                                    _3jz.A01(stepResult);
                                } else {
                                    _3jz.A01(stepResult);
                                    // This branch uses a fixed limit of ten attempts rather than a
                                    // policy field.
                                    if (i >= 10) {
                                        break giveUp;
                                    }
                                    // Network availability picks between the timed wait and
                                    // waiting for the network.
                                    if (NetworkMonitor2.isNetworkAvailable()) {
                                        // Exponential backoff capped at 30 seconds.
                                        delay = Math.min(1000L * (long) Math.pow(2.0, i - 1), 30000L);
                                        long timeout = CollectionUtils4.unboxLong(DurationConverter.INSTANCE.invoke(ComposeUtils2.boxLong(delay)));
                                        GlassesLinkingCoroutine timeoutBlock = new GlassesLinkingCoroutine(retryState4, null, 1);
                                        state.savedState = retryState4;
                                        state.savedCallback = function2;
                                        state.attempt = i;
                                        state.delayMillis = delay;
                                        // Label 4 sends a resumption straight to the timeout check
                                        // below.
                                        state.label = 4;
                                        stepResult = BadgeLoader.runWithTimeout(state, timeoutBlock, timeout);
                                        if (stepResult == suspended) {
                                            return suspended;
                                        }
                                        break afterTimedWait;
                                    }
                                    // No network: wait for it before reporting success.
                                    StateMachineLambda2 waitForNetwork = new StateMachineLambda2(retryState4, null, 24);
                                    // The state reference is dropped because nothing after the
                                    // network wait reads it.
                                    state.savedState = null;
                                    state.savedCallback = function2;
                                    state.attempt = i;
                                    state.label = 2;
                                    if (waitForNetwork.invoke(state) == suspended) {
                                        return suspended;
                                    }
                                }
                                // Reaching here means the network wait finished, which always
                                // counts as success; label 3 is set before the callback so that a
                                // resumption simply completes.
                                succeeded = true;
                                state.savedState = null;
                                state.savedCallback = null;
                                state.attempt = i;
                                state.label = 3;
                                break reportResult;
                            }
                            // completed stays true unless the timed wait returned null.
                            if (stepResult == null) {
                                // Timed out: cancel the running job.
                                _4fY job = retryState4.activeJob;
                                if (job != null) {
                                    job.ALA(null);
                                }
                                retryState4.activeJob = null;
                                completed = false;
                            }
                            succeeded = completed;
                        }
                        // Saved references are cleared and the final label set before the result
                        // callback. If it suspends, resumption only returns Unit, and the
                        // continuation no longer holds the state or callback.
                        state.savedState = null;
                        state.savedCallback = null;
                        state.attempt = i;
                        state.delayMillis = delay;
                        state.label = finalLabel;
                    }
                    // onResult is function2 on a fresh call, or the reloaded saved callback on a
                    // resumption.
                    result = onResult.invoke(succeeded, state);
                    break invokeCallback;
                }
                // Give-up path: label 1 is set first, so resuming after a suspended give-up
                // callback just completes.
                state.savedState = null;
                state.savedCallback = null;
                state.attempt = i;
                state.label = 1;
                result = function22.invoke(th, state);
            }
            // Suspension from either callback is passed up to the caller.
            if (result == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
