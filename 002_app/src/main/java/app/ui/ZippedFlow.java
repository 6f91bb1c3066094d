/*
 * Flow combining two stored objects, first and second, with kind choosing which is collected and
 * how the downstream collector is wrapped. Kind 0 collects second through a HatchEffectCollector
 * holding first and passes the caller's continuation straight through, so it keeps no frame of its
 * own. Kinds 1 to 5 collect first through a ForwardingCollector holding second, each with its own
 * CoroutineStateMachine tag and wrapper argument, and any other kind does the same with a
 * CollectStateMachine and a TaggedCollector. Each framed branch is a two-step machine: step 0
 * starts collection, step 1 finishes after a resumed suspension.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class ZippedFlow implements Flow {

    /**
     * Kept as Object; it is cast to Flow in kinds 1 and up, but in kind 0 it is only handed to the
     * HatchEffectCollector.
     */
    public final Object first;

    /**
     * Cast to Flow and collected only in kind 0; the other kinds pass it into their collector
     * wrapper.
     */
    public final Object second;

    /**
     * Chooses the branch in collect; any value outside 0 to 5 takes the default branch.
     */
    public final int kind;

    @NeverInline
    public ZippedFlow(int fixState, Object second, Object first) {
        this.kind = fixState;
        this.first = first;
        this.second = second;
    }

    // Each suspending case reuses the given continuation when it is this frame being resumed, else starts a new one.
    @Override
    public final Object collect(Emitter collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                // No frame is needed because this call is the last step: its result is returned,
                // with any non-suspended outcome turned into Unit.
                Object result = ((Flow) second).collect(new HatchEffectCollector(0, first, collector), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 uses frame tag 38 and wrapper argument 5.
                CoroutineStateMachine sm;
                // The frame is reused only if it has the same class, tag 38 and the top-bit resume
                // flag; otherwise a new one starts at step 0.
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 38
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    // Clearing the flag by subtracting Integer.MIN_VALUE turns a stored 0x80000001
                    // back into step 1.
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 38);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // Advanced before collecting so that a suspended collect resumes into case
                        // 1 rather than starting the collection again.
                        sm.fixState = 1;
                        if (((Flow) first).collect(new ForwardingCollector(5, collector, second), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    // Reached only on resumption; a failure delivered to the frame is rethrown,
                    // otherwise the flow completes with Unit.
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Steps other than 0 and 1 are not produced here and end in the helper's
                    // exception.
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 2 repeats kind 1 with frame tag 40 and wrapper argument 6.
            case 2: {
                CoroutineStateMachine sm;
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 40
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 40);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) first).collect(new ForwardingCollector(6, collector, second), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 3 uses tag 43 and wrapper argument 8.
            case 3: {
                CoroutineStateMachine sm;
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 43
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 43);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) first).collect(new ForwardingCollector(8, collector, second), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 4 uses tag 45 and wrapper argument 9.
            case 4: {
                CoroutineStateMachine sm;
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 45
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 45);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) first).collect(new ForwardingCollector(9, collector, second), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Kind 5 uses tag 47 and wrapper argument 10.
            case 5: {
                CoroutineStateMachine sm;
                if (continuation instanceof CoroutineStateMachine
                        && ((CoroutineStateMachine) continuation).kind == 47
                        && (((CoroutineStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CoroutineStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    sm = CoroutineStateMachine.create(this, continuation, 47);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        if (((Flow) first).collect(new ForwardingCollector(10, collector, second), sm) == suspended) return suspended;
                        return Unit.INSTANCE;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw RuntimeHelpers.unexpectedState();
                }
            }
            // Every other kind uses a CollectStateMachine tagged 12 and wraps the collector in a
            // TaggedCollector given 29, still collecting first and holding second.
            default: {
                CollectStateMachine sm;
                if (continuation instanceof CollectStateMachine
                        && ((CollectStateMachine) continuation).kind == 12
                        && (((CollectStateMachine) continuation).fixState & 0x80000000) != 0) {
                    sm = (CollectStateMachine) continuation;
                    sm.fixState -= Integer.MIN_VALUE;
                } else {
                    // Built with the constructor rather than a create factory, unlike the
                    // CoroutineStateMachine branches.
                    sm = new CollectStateMachine(this, continuation, 12);
                }
                Object result = sm.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (sm.fixState) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        sm.fixState = 1;
                        // A suspended result is returned to the caller unchanged, leaving this
                        // frame at step 1 for its resumption.
                        if (((Flow) first).collect(new TaggedCollector(29, collector, second), sm) == suspended) return suspended;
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
