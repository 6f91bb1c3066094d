/*
 * Retries a downstream call with a backoff between attempts. It returns the first CallResult whose
 * value is non-null, or a CallResult carrying the last error once the attempts run out. intercept
 * is a resumable state machine: label 1 resumes after an attempt run under the connect timeout,
 * and label 2 resumes after a backoff wait. The loop variable step picks what to do next: start an
 * attempt (0), inspect its result (1), handle an exception (2, 3) or finish a wait (4). Each
 * attempt gets its own AtomicBoolean, which guards the caller's callbacks and is set false when
 * that attempt fails or the call ends abnormally. onResponse only forwards to next.
 */
package com.facebook.distribgw.experimental.kotlin.client.impl.interceptor;

import X.AwaitBlock;
import X.CallResult;
import X.CallTimeoutException;
import X.CallbackOverrideChain;
import X.CommonHelpers;
import X.CompletionSignal;
import X.CoroutineContinuation;
import X.GuardedCallback;
import X.GuardedCompletionCallback;
import X.GuardedMessageCallback;
import X.Interceptor;
import X.InterceptorChain;
import X.NetworkMonitor;
import X.ProceedBlock;
import X.RandomSource;
import X.RequestCallbacks;
import X.ResultChecks;
import X.RetryContinuation;
import X.SharedHelpers;
import X.StringConcat;
import X.SuspensionMarker;
import X.Timeouts;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class BufferingInterceptor implements Interceptor {
    /**
     * Receives every onResponse unchanged.
     */
    public Interceptor next;
    /**
     * Queried before each backoff wait; a null answer falls back to networkConnectedFallback.
     */
    public NetworkMonitor networkMonitor;
    /**
     * Holds the CompletionSignal of the backoff wait in progress; a new one is stored before each
     * wait and it is reset to null in step 4 once the wait is over.
     */
    public volatile CompletionSignal pendingRetry;
    /**
     * Connectivity assumed when networkMonitor reports null. Being disconnected lengthens the
     * backoff: a 200 ms base on the first two retries instead of 0, and a 1000 ms base later
     * instead of 500.
     */
    public volatile boolean networkConnectedFallback;
    /**
     * When true, the backoff skips its fixed penalty of 100 ms on the first two retries or 300 ms
     * on later ones.
     */
    public volatile boolean preferLowDelay;

    @Override
    public final void onResponse(String endpointId, int statusCode, Map headers) {
        this.next.onResponse(endpointId, statusCode, headers);
    }

    @Override
    public final Object intercept(InterceptorChain chain, CoroutineContinuation continuation) {
        // The whole body sits in a try whose catch passes every throwable to sneakyThrow, so
        // checked exceptions escape without being declared or wrapped.
        try {
            InterceptorChain current = chain;
            int reusable;
            // Only a RetryContinuation of kind 0 can carry this method's saved state; any other
            // continuation is treated as a fresh caller.
            if (continuation instanceof RetryContinuation) {
                int kind = ((RetryContinuation) continuation).kind;
                reusable = 1;
                if (kind != 0) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            // Reuse the continuation when resuming, otherwise start a new state machine
            RetryContinuation state;
            resolveState: {
                if (reusable != 0) {
                    state = (RetryContinuation) continuation;
                    int pendingLabel = state.label;
                    // A set sign bit in label marks a resume; subtracting Integer.MIN_VALUE
                    // recovers the suspension point, so 0x80000001 becomes 1.
                    if ((pendingLabel & 0x80000000) != 0) {
                        state.label = pendingLabel - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                // The new RetryContinuation wraps the caller's continuation so that later resumes
                // re-enter this method at label 0 onward.
                state = new RetryContinuation(this, continuation, 0);
            }
            Object result = state.result;
            SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
            int label = state.label;
            Throwable failure;
            int awaiting = 0;
            AtomicBoolean active = null;
            failed: {
                CancellationException cancellation;
                cancelled: {
                    int maxAttempts;
                    int attempt;
                    Exception lastException;
                    InterceptorChain baseChain = null;
                    int step;
                    // Labels 1 and 2 restore the loop variables saved before suspending; any other
                    // non-zero label is an invalid resume and throws.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                failure = CommonHelpers.resumeStateError();
                                throw failure;
                            }
                            maxAttempts = state.maxAttempts;
                            attempt = state.attempt;
                            lastException = (Exception) state.lastException;
                            current = (InterceptorChain) state.savedChain;
                            // A failed backoff wait rethrows here to the outer catch; a finished
                            // one goes to step 4, which advances to the next attempt.
                            ResultChecks.rethrowIfFailure(result);
                            step = 4;
                        } else {
                            awaiting = state.awaiting;
                            maxAttempts = state.maxAttempts;
                            attempt = state.attempt;
                            active = (AtomicBoolean) state.completed;
                            lastException = (Exception) state.lastException;
                            current = (InterceptorChain) state.savedChain;
                            try {
                                // The resumed attempt's outcome is classified as if it had
                                // completed without suspending: a result goes to step 1, a timeout
                                // to step 3, other exceptions to step 2, and cancellation or other
                                // throwables end the call.
                                ResultChecks.rethrowIfFailure(result);
                                step = 1;
                            } catch (CallTimeoutException e) {
                                lastException = e;
                                step = 3;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            } catch (Exception e) {
                                lastException = e;
                                step = 2;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    } else {
                        ResultChecks.rethrowIfFailure(result);
                        // The attempt limit comes from the first chain's options. baseChain keeps
                        // the unwrapped chain, so each attempt wraps the original callbacks and
                        // not a previous attempt's wrapper.
                        maxAttempts = chain.getOptions().maxRetries;
                        lastException = null;
                        attempt = 0;
                        baseChain = current;
                        step = 0;
                    }
                    while (true) {
                        advance: {
                            afterAttempt: {
                                switch (step) {
                                    case 0:
                                        // With maxRetries 3, attempts 0, 1 and 2 run. With
                                        // maxRetries 0, no attempt runs and the exhausted branch
                                        // below returns a generated error.
                                        if (attempt < maxAttempts) {
                                            // A fresh flag per attempt, so clearing a failed
                                            // attempt's flag leaves the next attempt's guards
                                            // untouched.
                                            active = SharedHelpers.newAtomicBoolean(true);
                                            RequestCallbacks callbacks = current.getCallbacks();
                                            if (callbacks != null) {
                                                // Route the caller's callbacks through guards bound to this attempt's flag
                                                GuardedMessageCallback onMessage = new GuardedMessageCallback(0, callbacks, active);
                                                GuardedCallback onEvent = new GuardedCallback(1, active, callbacks);
                                                GuardedCallback onProgress = new GuardedCallback(2, active, callbacks);
                                                GuardedCompletionCallback onComplete = new GuardedCompletionCallback(0, callbacks, active);
                                                RequestCallbacks guarded = new RequestCallbacks();
                                                guarded.onMessage = onMessage;
                                                guarded.onEvent = onEvent;
                                                guarded.onProgress = onProgress;
                                                guarded.onComplete = onComplete;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                current = new CallbackOverrideChain(guarded, baseChain);
                                            }
                                            // Every loop variable is saved with label 1 before the
                                            // timed call, so a suspension inside runWithTimeout
                                            // resumes at step 1 with the same attempt, limit and
                                            // last error.
                                            awaiting = 0;
                                            try {
                                                long connectTimeoutMs = baseChain.getOptions().connectTimeoutMs;
                                                ProceedBlock block = new ProceedBlock(current, this, null, 13);
                                                state.savedChain = baseChain;
                                                state.lastException = lastException;
                                                state.completed = active;
                                                state.attempt = attempt;
                                                state.maxAttempts = maxAttempts;
                                                state.awaiting = 0;
                                                state.label = 1;
                                                // The attempt is bounded by the connect timeout from
                                                // the base chain's options.
                                                result = Timeouts.runWithTimeout(state, block, connectTimeoutMs);
                                            } catch (CallTimeoutException e) {
                                                lastException = e;
                                                current = baseChain;
                                                break;
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                lastException = e;
                                                current = baseChain;
                                                break;
                                            } catch (Throwable e) {
                                                // Any other throwable clears this attempt's flag and
                                                // ends the whole call.
                                                failure = e;
                                                active.set(false);
                                                throw failure;
                                            }
                                            // A result that is available at once is handled by
                                            // step 1 in this same pass.
                                            if (result != suspended) {
                                                current = baseChain;
                                                awaiting = 0;
                                                step = 1;
                                                continue;
                                            }
                                            return suspended;
                                        }
                                        // Reached once the attempts are exhausted. A missing error
                                        // is replaced by a generated one, so the returned
                                        // CallResult always carries an error.
                                        if (lastException == null) {
                                            String message = StringConcat.surround("Failed after ", " retry attempts",
                                                    current.getOptions().maxRetries);
                                            lastException = new Exception(message);
                                        }
                                        return new CallResult(null, lastException);
                                    case 1:
                                        try {
                                            CallResult callResult = (CallResult) result;
                                            // A non-null value ends the retries at once, and the
                                            // attempt's flag is left set.
                                            if (callResult.value != null) {
                                                return callResult;
                                            }
                                            // A result with neither a value nor an error keeps the
                                            // previous lastException and is retried like a
                                            // failure.
                                            Exception error = callResult.error;
                                            if (error != null) {
                                                lastException = error;
                                            }
                                            if (awaiting != 0) {
                                                break afterAttempt;
                                            }
                                        } catch (CallTimeoutException e) {
                                            lastException = e;
                                            step = 3;
                                            continue;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            lastException = e;
                                            step = 2;
                                            continue;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        // A failed result clears the flag before the retry
                                        // decision.
                                        active.set(false);
                                        break afterAttempt;
                                    case 2:
                                        if (awaiting == 0) {
                                            break;
                                        }
                                        break afterAttempt;
                                    case 3:
                                        if (awaiting == 0) {
                                            break;
                                        }
                                        break afterAttempt;
                                    default:
                                        // Step 4 follows a finished backoff wait: it drops the
                                        // published signal and falls through to the attempt
                                        // increment below.
                                        pendingRetry = null;
                                        break advance;
                                }
                                active.set(false);
                            }
                            // No wait follows the last permitted attempt. With maxRetries 3, waits
                            // follow attempts 0 and 1 only; after attempt 2 the loop goes straight
                            // to the exhausted branch.
                            if (attempt < current.getOptions().maxRetries - 1) {
                                CompletionSignal signal = new CompletionSignal(null);
                                pendingRetry = signal;
                                int nextAttempt = attempt + 1;
                                Boolean networkConnected = networkMonitor.isNetworkConnected();
                                boolean connected;
                                if (networkConnected != null) {
                                    connected = networkConnected;
                                } else {
                                    connected = networkConnectedFallback;
                                }
                                // Linear backoff for the first retries, jittered exponential backoff after that, capped at 40s
                                long penalty = 0L;
                                long delayMs;
                                if (nextAttempt <= 2) {
                                    long base = connected ? 0L : 200L;
                                    if (!preferLowDelay) {
                                        penalty = 100L;
                                    }
                                    // For example, the first retry (nextAttempt 1) while connected
                                    // and without preferLowDelay waits 0 + 100 + 100 = 200 ms. The
                                    // second retry while disconnected waits 200 + 100 + 200 = 500
                                    // ms.
                                    delayMs = base + penalty + nextAttempt * 100L;
                                } else {
                                    long base = connected ? 500L : 1000L;
                                    if (!preferLowDelay) {
                                        penalty = 300L;
                                    }
                                    long total = base + penalty;
                                    // For example, with nextAttempt 3, connected and no
                                    // preferLowDelay, total is 800. A random draw of 0.5 gives
                                    // (0.5 + 0.5) * 2 * 800 + 8 = 1608 ms. The 40000 ms cap bounds
                                    // the result whatever the draw.
                                    delayMs = Math.min((long) ((RandomSource.DEFAULT.nextDouble() + 0.5) * 2.0 * total) + (1L << nextAttempt), 40000L);
                                }
                                // State is saved with label 2 and a null flag before waiting. The
                                // wait on the signal is bounded by delayMs, and a suspension
                                // resumes at step 4.
                                AwaitBlock block = AwaitBlock.create(signal, null, 13);
                                state.savedChain = current;
                                state.lastException = lastException;
                                state.completed = null;
                                state.attempt = attempt;
                                state.maxAttempts = maxAttempts;
                                state.awaiting = awaiting;
                                state.label = 2;
                                if (Timeouts.awaitWithTimeout(state, block, delayMs) == suspended) {
                                    return suspended;
                                }
                                step = 4;
                                continue;
                            }
                        }
                        // The next attempt starts from the chain in use, with attempt counted up.
                        baseChain = current;
                        attempt++;
                        step = 0;
                    }
                }
                // Cancellation leaves through the same exit as fatal throwables.
                failure = cancellation;
            }
            // Shared exit for cancellation and fatal throwables: the current attempt's flag is
            // cleared before the throwable is rethrown.
            if (awaiting != 0) {
                throw failure;
            }
            active.set(false);
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
