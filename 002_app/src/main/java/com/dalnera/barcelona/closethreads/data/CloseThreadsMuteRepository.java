/*
 * Sets a thread's muted state through prefWriter as a suspendable call and turns the outcome into
 * a plain boolean. A CancellationException caught here is rethrown so that it keeps propagating.
 * Any other exception from the mutation, from a resumed failure or from unboxing the result is
 * logged and reported as false.
 */
package com.dalnera.barcelona.closethreads.data;

import X.CommonHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.Logger;
import X.MuteContinuation;
import X.ResultChecks;

import java.util.concurrent.CancellationException;

public final class CloseThreadsMuteRepository {
    public CloseThreadsGraphQLMuteMutator prefWriter;

    public final Object setMuted(String threadId, Continuation continuation, boolean muted) {
        int reusable;
        // The caller's frame is reused only when it has tag 9 and its label's top bit is set. In
        // every other case a new frame is made that wraps the caller's continuation.
        if (continuation instanceof MuteContinuation) {
            int tag = ((MuteContinuation) continuation).tag;
            reusable = 1;
            if (tag != 9) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        MuteContinuation frame;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (reusable != 0) {
            frame = (MuteContinuation) continuation;
            int pendingLabel = frame.label;
            if ((pendingLabel & 0x80000000) != 0) {
                frame.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                frame = MuteContinuation.create(this, continuation, 9);
            }
        } else {
            frame = MuteContinuation.create(this, continuation, 9);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean success;
        done: {
            Exception failure;
            failed: {
                CancellationException cancellation;
                if (label != 0) {
                    if (label != 1) {
                        throw CommonHelpers.illegalResumeException();
                    }
                    try {
                        ResultChecks.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // On a first call, a failure already stored in the frame's result is thrown
                    // here, outside the try, so it reaches the caller instead of being logged.
                    ResultChecks.throwOnFailure(result);
                    try {
                        CloseThreadsGraphQLMuteMutator mutator = prefWriter;
                        // Label 1 is set before the call, so a resume after suspension goes to the
                        // branch that only checks the stored outcome.
                        frame.label = 1;
                        result = mutator.mutate(threadId, frame, muted);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // An exception while unboxing the result is handled like a failed mutation.
                    success = CommonHelpers.unboxBoolean(result);
                    break done;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Reached only through break failed, with failure holding the caught exception.
            Logger.reportException("CloseThreadsMuteRepository", "Close Threads mute mutation failed", failure);
            success = false;
        }
        return success;
    }
}
