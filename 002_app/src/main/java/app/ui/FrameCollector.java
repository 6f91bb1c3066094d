/*
 * Runs a suspendable loop over a frame supplier built once from the two Function0 arguments. Each
 * pass waits on a holder made from that supplier, pauses for a delay, then reads the next frame
 * target. For a non-null frame it tells onFrame, animates the data source toward the frame's
 * value, and calls onSettled when the animation reports true while the data source is still
 * unfinished. Every argument and the frame in flight are stored on the continuation before each
 * suspension and read back on resume. The loop has no normal exit: the method only returns
 * COROUTINE_SUSPENDED or throws.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FrameCollector {
    // Resumable state machine: labels 1, 2 and 3 are the suspension points.
    public static final CoroutineSingletons collectFrames(DataSource3 dataSource, IntrinsicResult intrinsicResult, Continuation continuation, Function0 function0, Function0 function02, Function1 function1, Function1 function12) {
        Function1 onFrame = function1;
        Function1 onSettled = function12;
        NotificationSettingsContinuation state;
        int label;
        // A kind-4 continuation whose type has the sign bit set is one this method already
        // suspended, so it is reused. Clearing the bit gives back its label, e.g. 0x80000002
        // becomes 2, which resumes after the delay. Anything else gets a fresh state that wraps
        // the caller's continuation.
        if (continuation instanceof NotificationSettingsContinuation
                && (state = (NotificationSettingsContinuation) continuation).kind == 4
                && ((label = state.type) & 0x80000000) != 0) {
            state.type = label - Integer.MIN_VALUE;
        } else {
            state = new NotificationSettingsContinuation(4, continuation);
        }
        // fuPState is the value delivered on resumption. Every branch passes it to throwOnFailure
        // before using anything, so a failed await, delay or animation surfaces here as an
        // exception.
        Object result = state.fuPState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int current = state.type;
        Function0 nextFrame;
        delayed: {
            flowAwaited: {
                // Resuming at label 1 jumps past the await to the delay. Label 2 jumps past the
                // delay into the loop. Label 3 finishes the interrupted animation step and then
                // awaits again.
                if (current != 0) {
                    if (current == 1) {
                        nextFrame = (Function0) state.codeItem;
                        onSettled = (Function1) state.resolveElement;
                        onFrame = (Function1) state.invokeExact;
                        dataSource = (DataSource3) state.lgCodeItem;
                        intrinsicResult = (IntrinsicResult) state.unusedState;
                        ResultKt.throwOnFailure(result);
                        break flowAwaited;
                    }
                    if (current == 2) {
                        nextFrame = (Function0) state.codeItem;
                        onSettled = (Function1) state.resolveElement;
                        onFrame = (Function1) state.invokeExact;
                        dataSource = (DataSource3) state.lgCodeItem;
                        intrinsicResult = (IntrinsicResult) state.unusedState;
                        ResultKt.throwOnFailure(result);
                        break delayed;
                    }
                    if (current != 3) {
                        // Only labels 0 to 3 are ever stored, so any other value fails with an
                        // illegal-state exception.
                        throw CollectionUtils4.newIllegalState();
                    }
                    Object pendingFrame = state.pendingFrame;
                    nextFrame = (Function0) state.codeItem;
                    onSettled = (Function1) state.resolveElement;
                    onFrame = (Function1) state.invokeExact;
                    dataSource = (DataSource3) state.lgCodeItem;
                    intrinsicResult = (IntrinsicResult) state.unusedState;
                    ResultKt.throwOnFailure(result);
                    // This mirrors the check after an animate call that did not suspend, using the
                    // frame saved before suspending and the delivered result in place of the
                    // direct return value.
                    if (CollectionUtils4.isTrue(result) && !dataSource.isFinished()) {
                        onSettled.invoke(pendingFrame);
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // On a fresh start the frame supplier is built. It is kept in codeItem and
                    // reused for every later await and frame read.
                    nextFrame = new Callback9(function0, function02, 103);
                }
                DelayedFlowHolder newDerivedStateLate = ComposeHelpers.newDerivedStateLate(nextFrame);
                // Locals are copied into the state before each suspension because returning
                // COROUTINE_SUSPENDED discards them. The resume branches above read them back from
                // these same fields.
                state.unusedState = intrinsicResult;
                state.lgCodeItem = dataSource;
                state.invokeExact = onFrame;
                state.resolveElement = onSettled;
                state.codeItem = nextFrame;
                // No animation is in flight at this point, so the saved frame is cleared.
                state.pendingFrame = null;
                state.type = 1;
                if (DeferredAwaiter.await(state, newDerivedStateLate) == suspended) {
                    return suspended;
                }
            }
            DelaySpec delaySpec = DelaySpecs.create(408);
            state.unusedState = intrinsicResult;
            state.lgCodeItem = dataSource;
            state.invokeExact = onFrame;
            state.resolveElement = onSettled;
            state.codeItem = nextFrame;
            state.type = 2;
            if (DelaySupport.delayFor(delaySpec, state) == suspended) {
                return suspended;
            }
        }
        while (true) {
            // The supplier may yield null. In that case no callback or animation runs, and the
            // loop goes straight back to waiting.
            FrameTarget frame = (FrameTarget) nextFrame.invoke();
            if (frame != null) {
                onFrame.invoke(frame);
                float target = frame.value;
                MutationPriority priority = MutationPriority.Default;
                state.unusedState = intrinsicResult;
                state.lgCodeItem = dataSource;
                state.invokeExact = onFrame;
                state.resolveElement = onSettled;
                state.codeItem = nextFrame;
                // The frame is saved so that, if animate suspends, the label-3 branch can still
                // hand it to onSettled.
                state.pendingFrame = frame;
                state.type = 3;
                Object animationResult = FrameAnimator.animate(priority, dataSource, intrinsicResult, state, target, 438.65F);
                if (animationResult == suspended) {
                    return suspended;
                }
                if (CollectionUtils4.isTrue(animationResult) && !dataSource.isFinished()) {
                    onSettled.invoke(frame);
                }
            }
            DelayedFlowHolder newDerivedStateLate = ComposeHelpers.newDerivedStateLate(nextFrame);
            state.unusedState = intrinsicResult;
            state.lgCodeItem = dataSource;
            state.invokeExact = onFrame;
            state.resolveElement = onSettled;
            state.codeItem = nextFrame;
            state.pendingFrame = null;
            state.type = 1;
            if (DeferredAwaiter.await(state, newDerivedStateLate) == suspended) {
                // Breaking leads to the same COROUTINE_SUSPENDED return as the other suspension
                // points.
                break;
            }
            DelaySpec delaySpec = DelaySpecs.create(408);
            state.unusedState = intrinsicResult;
            state.lgCodeItem = dataSource;
            state.invokeExact = onFrame;
            state.resolveElement = onSettled;
            state.codeItem = nextFrame;
            state.type = 2;
            if (DelaySupport.delayFor(delaySpec, state) == suspended) {
                return suspended;
            }
        }
        // This is reached only through that break, so no path returns a completed value.
        return suspended;
    }
}
