/*
 * Runs a function interruptibly on a given dispatch context as one suspendable step.
 * runInterruptible keeps its state in an InterruptibleContinuation frame: label 0 starts the work
 * through InterruptibleRunner.run, and label 1 handles a resumed call. Cancellation passes
 * straight through, while other exceptions go through the frame cleanup before being rethrown.
 */
package com.dalnera.mediapublisher.operations;

import X.CoroutineMarker;
import X.DispatchContext;
import X.InterruptibleContinuation;
import X.InterruptibleRunner;
import X.InterruptibleSupport;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.SuspendContinuation;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

public abstract class InterruptibleKt {

    /**
     * Runs {@code function} interruptibly on {@code context}. Cancellation is
     * rethrown as is; other failures are rethrown after
     * {@link InterruptibleSupport#ensureCleared}.
     */
    public static final Object runInterruptible(SuspendContinuation continuation, Function0 function, DispatchContext context) {
        try {
            int i;
            // The frame is reused only when it is an InterruptibleContinuation with this
            // function's own tag and its label has the sign bit set. Subtracting Integer.MIN_VALUE
            // then clears the bit, so 0x80000001 becomes 1. In any other case a fresh frame wraps
            // the caller's continuation.
            if (continuation instanceof InterruptibleContinuation) {
                int switchId = ((InterruptibleContinuation) continuation).$t;
                i = 1;
                if (switchId != 1) {
                    i = 0;
                }
            } else {
                i = 0;
            }
            InterruptibleContinuation frame;
            // Reuse the caller's frame when it is ours, else start a new one.
            reuse: {
                if (i != 0) {
                    frame = (InterruptibleContinuation) continuation;
                    int frameLabel = frame.label;
                    if ((frameLabel & 0x80000000) != 0) {
                        frame.label = frameLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new InterruptibleContinuation(1, continuation);
            }
            Object result = frame.result;
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            int label = frame.label;
            Exception exception;
            CancellationException cancellation;
            // Label 1 means a previous call suspended, so the result stored in the frame is
            // checked and returned rather than rerunning the function.
            if (label != 0) {
                if (label != 1) {
                    throw RuntimeHelpers.illegalState();
                }
                try {
                    ResultChecks.checkResultIsSuccess(result);
                    return result;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    exception = e;
                }
            } else {
                ResultChecks.checkResultIsSuccess(result);
                try {
                    // The label is set before running so that a resumption enters the label 1
                    // branch instead of starting the function again.
                    frame.label = 1;
                    Object value = InterruptibleRunner.run(frame, context, function);
                    // A suspended run returns the marker so the caller suspends too, while a
                    // direct value is returned at once.
                    if (value == suspended) {
                        return suspended;
                    }
                    return value;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Only Exception subclasses reach this point; an Error goes straight to the outer
            // catch without ensureCleared.
            InterruptibleSupport.ensureCleared(frame);
            throw exception;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the original throwable leaves unchanged
        // even if it is checked.
        throw (T) thrown;
    }
}
