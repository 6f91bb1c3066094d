/*
 * Polls a status fetcher until a shared reel reports live, inside a hand-written coroutine state
 * machine. pollUntilLive first waits initialPollDelay. It then alternates fetchStatus calls with
 * pollInterval waits until one of three things happens: a fetch reports live, six fetches in a row
 * fail, or the summed delay reaches pollTimeout. The caller passes in both the fetcher and the
 * delay as suspending functions, so it decides how status is read and how waiting happens. Before
 * every suspension the locals are saved into a PollContinuation, and on resume they are restored
 * from it, keyed by its label field.
 */
package com.dalnera.barcelona.share.usecase;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Duration;
import X.Function2;
import X.PollContinuation;
import X.ReelLive;
import X.ReelNotLive;
import X.ReelStatusUnavailable;
import X.ReelsShareStatus;
import X.ResultUtils;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReshareToIgReelsUseCase$Companion {
    public ReshareToIgReelsUseCase$Companion() {}

    /**
     * Returns ReelLive carrying the reel id, ReelNotLive, ReelStatusUnavailable, or
     * COROUTINE_SUSPENDED when a call suspends. A CancellationException from a fetch is rethrown,
     * while any other exception from a fetch counts as a failed fetch.
     */
    public final Object pollUntilLive(Continuation continuation, Function1 fetchStatus, Function2 delay) {
        int i;
        // A PollContinuation with lambdaId 1 may be this function's own frame. Any other
        // continuation belongs to the caller and gets wrapped in a new PollContinuation starting
        // at label 0.
        if (continuation instanceof PollContinuation) {
            int lambdaId = ((PollContinuation) continuation).lambdaId;
            i = 1;
            if (lambdaId != 1) {
                i = 0;
            }
        } else {
            i = 0;
        }
        PollContinuation pollContinuation;
        l1: {
            if (i != 0) {
                pollContinuation = (PollContinuation) continuation;
                int resumeLabel = pollContinuation.label;
                // A set sign bit marks a resume of this frame, and clearing it recovers the saved
                // label. Without the bit the frame is treated as a fresh call.
                if ((resumeLabel & 0x80000000) != 0) {
                    pollContinuation.label = resumeLabel - Integer.MIN_VALUE;
                    break l1;
                }
            }
            pollContinuation = new PollContinuation(this, continuation);
        }
        Object result = pollContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = pollContinuation.label;
        CancellationException cancellation;
        l2: {
            int failures;
            long elapsed;
            Exception error;
            // 0: fetch the status, 1: inspect it, 2: count a failed fetch, 3: advance the elapsed time.
            int step;
            // Label 1 resumes after the initial wait and goes straight to a fetch. Label 2 resumes
            // with a fetch result. Label 3 resumes after an interval wait. Label 0 is the first
            // entry.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CoroutineUtils.illegalResume();
                        }
                        failures = pollContinuation.failureCount;
                        elapsed = pollContinuation.elapsed;
                        delay = (Function2) pollContinuation.delay;
                        fetchStatus = (Function1) pollContinuation.fetchStatus;
                        ResultUtils.throwOnFailure(result);
                        step = 3;
                    } else {
                        failures = pollContinuation.failureCount;
                        elapsed = pollContinuation.elapsed;
                        delay = (Function2) pollContinuation.delay;
                        fetchStatus = (Function1) pollContinuation.fetchStatus;
                        // throwOnFailure rethrows a fetch that failed while suspended, so that
                        // failure is sorted just like one thrown synchronously at step 0:
                        // cancellation escapes and anything else becomes step 2.
                        try {
                            try {
                                ResultUtils.throwOnFailure(result);
                                step = 1;
                            } catch (CancellationException e) {
                                cancellation = e;
                                break l2;
                            }
                        } catch (Exception e) {
                            error = e;
                            step = 2;
                        }
                    }
                } else {
                    failures = pollContinuation.failureCount;
                    elapsed = pollContinuation.elapsed;
                    delay = (Function2) pollContinuation.delay;
                    fetchStatus = (Function1) pollContinuation.fetchStatus;
                    ResultUtils.throwOnFailure(result);
                    step = 0;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                // elapsed starts at initialPollDelay rather than zero, so the initial 30 second
                // wait already counts toward pollTimeout.
                elapsed = ReshareToIgReelsUseCase.initialPollDelay;
                Duration initialDelay = new Duration(elapsed);
                // State is stored before every suspending call because a resume re-enters this
                // method with only the continuation to go on.
                pollContinuation.fetchStatus = fetchStatus;
                pollContinuation.delay = delay;
                pollContinuation.elapsed = elapsed;
                pollContinuation.failureCount = 0;
                pollContinuation.label = 1;
                // If delay completes without suspending, execution falls through to the first
                // fetch with no failures counted.
                if (delay.invoke(initialDelay, pollContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                failures = 0;
                step = 0;
            }
            l3: while (true) {
                l4: {
                    switch (step) {
                        case 0:
                            try {
                                try {
                                    pollContinuation.fetchStatus = fetchStatus;
                                    pollContinuation.delay = delay;
                                    pollContinuation.elapsed = elapsed;
                                    pollContinuation.failureCount = failures;
                                    pollContinuation.label = 2;
                                    // A direct return here is a ReelsShareStatus. A suspended
                                    // fetch delivers the same value through the label 2 resume
                                    // instead.
                                    result = fetchStatus.invoke(pollContinuation);
                                    if (result == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    step = 1;
                                    continue;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break l3;
                                }
                            } catch (Exception e) {
                                error = e;
                                break l4;
                            }
                        case 1:
                            {
                                ReelLive reelLive;
                                try {
                                    try {
                                        ReelsShareStatus status = (ReelsShareStatus) result;
                                        // A successful fetch that is not live resets failures, so
                                        // only consecutive failed fetches count toward the limit.
                                        if (!status.isLive) {
                                            failures = 0;
                                            break;
                                        }
                                        String reelId = status.reelId;
                                        reelLive = new ReelLive();
                                        reelLive.reelId = reelId;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break l3;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break l4;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return reelLive;
                            }
                        case 2:
                            // Example: fetches fail at 30s, 40s, 50s, 60s, 70s and 80s of elapsed
                            // delay with no success between them. The sixth failure returns
                            // ReelStatusUnavailable at once, without waiting for pollTimeout.
                            if (++failures >= 6) {
                                return ReelStatusUnavailable.INSTANCE;
                            }
                            break;
                        default:
                            // Step 3 runs only after a completed interval wait, so elapsed is the
                            // sum of delays and excludes time spent fetching.
                            elapsed = Duration.plus(elapsed, ReshareToIgReelsUseCase.pollInterval);
                            step = 0;
                            continue;
                    }
                    // Trace: fetches happen at elapsed 30s, 40s and so on up to 1200s. After the
                    // fetch at 1200s this comparison fails, which gives at most 118 fetches before
                    // the loop stops.
                    if (Duration.compare(elapsed, ReshareToIgReelsUseCase.pollTimeout) < 0) {
                        long interval = ReshareToIgReelsUseCase.pollInterval;
                        Duration intervalDelay = new Duration(interval);
                        pollContinuation.fetchStatus = fetchStatus;
                        pollContinuation.delay = delay;
                        pollContinuation.elapsed = elapsed;
                        pollContinuation.failureCount = failures;
                        pollContinuation.label = 3;
                        if (delay.invoke(intervalDelay, pollContinuation) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        step = 3;
                        continue;
                    }
                    // At timeout the last outcome decides. A successful not-live fetch left
                    // failures at zero and yields ReelNotLive, while a failed last fetch yields
                    // ReelStatusUnavailable.
                    if (failures == 0) {
                        return ReelNotLive.INSTANCE;
                    }
                    return ReelStatusUnavailable.INSTANCE;
                }
                step = 2;
            }
        }
        // Cancellation reaches here from either the resume path or a fetch, and is rethrown
        // unchanged rather than counted as a failure.
        throw cancellation;
    }

    /**
     * The int argument is ignored; the static Companion in ReshareToIgReelsUseCase is built
     * through this constructor.
     */
    public ReshareToIgReelsUseCase$Companion(int i) {}
}
