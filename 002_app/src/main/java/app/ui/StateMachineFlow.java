/*
 * Flow that collects its source after wrapping the downstream collector, with kind picking both
 * the wrapper and the continuation frame. Kinds 0 to 3 use a CoroutineStateMachine, kinds 4 and 5
 * a SuspendStateMachine, and every other kind a CollectStateMachine; each frame carries its own
 * tag so it is recognised on resumption. Kinds 0 to 5 wrap the collector in a
 * GroupPreviewCollector with a per-kind number, the rest in a ContinuationCollector. Each branch
 * is a two-step machine: step 0 starts the source collection, step 1 only finishes after a resumed
 * suspension.
 */
package app.ui;

import kotlin.Unit;

public final class StateMachineFlow implements Flow {

    /**
     * Stored as Object and cast back to Flow on each collect; the constructor accepts only a Flow,
     * so the cast holds for instances built here.
     */
    public final Object source;

    /**
     * Selects the branch in collect; values outside 0 to 5 all take the default branch.
     */
    public final int kind;

    public StateMachineFlow(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Each case reuses the given continuation when it is this frame being resumed, else starts a new one.
    @Override
    public final Object collect(Emitter collector, Continuation continuation) {
        // The seven branches have the same shape and differ only in frame class, frame tag and
        // wrapper argument.
        switch (kind) {
            case 0: {
                CoroutineStateMachine sm;
                // Tag 2 must match the one passed to create below; a continuation built for
                // another frame, or one without the top-bit resume flag, gets a fresh frame
                // instead.
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 2
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    // Clears the resume flag: a resumed frame holding 0x80000001 continues at step
                    // 1.
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 2);
                }
                // On resumption this is the outcome delivered to the frame, checked below before
                // anything else runs.
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // The step must be advanced before calling collect, since a suspending
                        // collect resumes this method with the same frame and the switch must then
                        // take case 1.
                        sm.fixState = 1;
                        // Passing sm as the continuation makes this frame the one resumed; a
                        // non-suspended return means collection finished synchronously and Unit is
                        // returned directly.
                        if (((Flow) source).collect(new GroupPreviewCollector(collector, 0), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    // Resumed after the source collection suspended and completed; any failure it
                    // carried is thrown here, otherwise the flow completes with Unit.
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Only steps 0 and 1 exist, so any other value ends in the helper's exception.
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 1 matches kind 0 except for frame tag 15 and wrapper argument 6.
            case 1: {
                CoroutineStateMachine sm;
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 15
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 15);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) source).collect(new GroupPreviewCollector(collector, 6), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 2 repeats the pattern with frame tag 26 and wrapper argument 9.
            case 2: {
                CoroutineStateMachine sm;
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 26
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 26);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) source).collect(new GroupPreviewCollector(collector, 9), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 3 uses frame tag 63 and wrapper argument 23, still on a CoroutineStateMachine.
            case 3: {
                CoroutineStateMachine sm;
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 63
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 63);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) source).collect(new GroupPreviewCollector(collector, 23), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kinds 4 and 5 switch to SuspendStateMachine frames; kind 4 uses tag 20 and wrapper
            // argument 45. The check also requires that frame class, so a CoroutineStateMachine
            // continuation is never reused here.
            case 4: {
                SuspendStateMachine sm;
                if (continuation instanceof SuspendStateMachine
                        && ((SuspendStateMachine) continuation).kind == 20
                        && (((SuspendStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (SuspendStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = SuspendStateMachine.create(this, continuation, 20);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) source).collect(new GroupPreviewCollector(collector, 45), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 5 uses tag 41 and wrapper argument 57 on a SuspendStateMachine.
            case 5: {
                SuspendStateMachine sm;
                if (continuation instanceof SuspendStateMachine
                        && ((SuspendStateMachine) continuation).kind == 41
                        && (((SuspendStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (SuspendStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = SuspendStateMachine.create(this, continuation, 41);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) source).collect(new GroupPreviewCollector(collector, 57), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Every kind other than 0 to 5 lands here, with a CollectStateMachine tagged 19 and a
            // ContinuationCollector given 41 in place of the GroupPreviewCollector.
            default: {
                CollectStateMachine sm;
                if (continuation instanceof CollectStateMachine
                        && ((CollectStateMachine) continuation).kind == 19
                        && (((CollectStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CollectStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = new CollectStateMachine(this, continuation, 19);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        // Same two-step contract as the other branches: a suspended collect
                        // returns the marker to the caller, and the frame's step 1 completes it
                        // later.
                        if (((Flow) source).collect(new ContinuationCollector(collector, 41), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
        }
    }
}
