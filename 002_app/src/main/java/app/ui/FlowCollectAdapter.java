/*
 * Wraps one DataFlow and, when collected, subscribes to it with a wrapper built around the
 * caller's collector, picking one of eight code paths by the integer given at construction. Every
 * path runs the same two-step suspend protocol on a frame object that holds a label and a result:
 * label 0 starts collecting the source, and label 1 finishes after the source resumes the frame.
 * The paths differ only in frame class, frame kind and the wrapper handed to the source. Nothing
 * is shared between calls except the two final fields.
 */
package app.ui;

import kotlin.Unit;

public final class FlowCollectAdapter implements DataFlow {
    /**
     * Selects the branch in collect. Values 0 through 6 each have their own case. Any other value,
     * negatives included, takes the default branch, which wraps the collector in a
     * CollectorWrapper. The field is fixed at construction, so one instance always takes the same
     * branch.
     */
    public final int switching_field;
    /**
     * Stored as Object but set only from the DataFlow constructor argument, which is why each
     * branch can cast it back to DataFlow without a check.
     */
    public final Object source;

    public FlowCollectAdapter(DataFlow flow, int i) {
        this.switching_field = i;
        this.source = flow;
    }

    // Each variant reuses a pending frame of its own kind or starts a new one, then forwards to the source.
    @Override
    public final Object collect(ValueCollector collector, SuspendCallback continuation) {
        // Each branch returns or throws on every path, so no case falls through into the next.
        switch (this.switching_field) {
            case 0: {
                // A frame is reused only when all three hold: the continuation is this branch's
                // frame class, it carries kind 55, and the sign bit of its label is set. Otherwise
                // a fresh frame is made that wraps the caller's continuation.
                CollectFrame frame = null;
                if (continuation instanceof CollectFrame) {
                    CollectFrame pending = (CollectFrame) continuation;
                    if (pending.kind == 55 && (pending.label & Integer.MIN_VALUE) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the sign bit and leaves the step
                        // number. For example, a label of Integer.MIN_VALUE + 1 becomes 1 and
                        // selects case 1 below.
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    // The new frame keeps this adapter and the caller's continuation, so the
                    // source can later resume this method through it.
                    frame = new CollectFrame(this, continuation, 55);
                }
                // result holds whatever the frame was resumed with. throwOnFailure turns a stored
                // failure into a thrown exception before any other work, both on first entry and
                // on resume.
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        // The caller's collector is not handed to the source directly. It is
                        // wrapped with tag 23, and each branch passes its own tag.
                        StateHandler3 stateHandler = new StateHandler3(collector, 23);
                        // label is set to 1 before the call. If the source suspends and later
                        // resumes this frame, control then re-enters at case 1 instead of
                        // collecting the source a second time.
                        frame.label = 1;
                        // Any return other than the suspended marker means the source finished
                        // without suspending, so Unit is returned at once. The marker itself is
                        // passed up so that the caller suspends too.
                        if (flow.collect(stateHandler, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        // Resume path: the source has completed through the frame, so once any
                        // failure is surfaced only Unit remains to return.
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        // Any label other than 0 or 1 is a broken frame state and raises the
                        // exception built by createIllegalState.
                        throw CollectionUtils4.createIllegalState();
                }
            }
            case 1: {
                CollectFrame frame = null;
                if (continuation instanceof CollectFrame) {
                    CollectFrame pending = (CollectFrame) continuation;
                    // Same protocol as branch 0, but frames are matched on kind 57, so a frame
                    // from another branch is never taken over here.
                    if (pending.kind == 57 && (pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    frame = new CollectFrame(this, continuation, 57);
                }
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        // Branch 1 passes wrapper tag 24. Apart from the frame kind, this is its
                        // only difference from branch 0.
                        StateHandler3 stateHandler = new StateHandler3(collector, 24);
                        // Must precede the call for the same reason as in branch 0: a resume has
                        // to land on case 1.
                        frame.label = 1;
                        if (flow.collect(stateHandler, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
            }
            case 2: {
                CollectFrame frame = null;
                if (continuation instanceof CollectFrame) {
                    CollectFrame pending = (CollectFrame) continuation;
                    // Branch 2 matches CollectFrame kind 59 and, below, wraps the collector with
                    // tag 25.
                    if (pending.kind == 59 && (pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    frame = new CollectFrame(this, continuation, 59);
                }
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        StateHandler3 stateHandler = new StateHandler3(collector, 25);
                        frame.label = 1;
                        if (flow.collect(stateHandler, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
            }
            case 3: {
                CollectFrame frame = null;
                if (continuation instanceof CollectFrame) {
                    CollectFrame pending = (CollectFrame) continuation;
                    // Branch 3 matches CollectFrame kind 63 and wraps the collector with tag 26.
                    if (pending.kind == 63 && (pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    frame = new CollectFrame(this, continuation, 63);
                }
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        StateHandler3 stateHandler = new StateHandler3(collector, 26);
                        frame.label = 1;
                        if (flow.collect(stateHandler, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
            }
            case 4: {
                CollectFrame frame = null;
                if (continuation instanceof CollectFrame) {
                    CollectFrame pending = (CollectFrame) continuation;
                    // Branch 4 matches CollectFrame kind 67 and wraps the collector with tag 27.
                    if (pending.kind == 67 && (pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    frame = new CollectFrame(this, continuation, 67);
                }
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        StateHandler3 stateHandler = new StateHandler3(collector, 27);
                        frame.label = 1;
                        if (flow.collect(stateHandler, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
            }
            case 5: {
                CollectFrame frame = null;
                if (continuation instanceof CollectFrame) {
                    CollectFrame pending = (CollectFrame) continuation;
                    // Branch 5 matches CollectFrame kind 69 and wraps the collector with tag 28.
                    if (pending.kind == 69 && (pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    frame = new CollectFrame(this, continuation, 69);
                }
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        StateHandler3 stateHandler = new StateHandler3(collector, 28);
                        frame.label = 1;
                        if (flow.collect(stateHandler, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
            }
            case 6: {
                CollectContinuation frame = null;
                // Branch 6 uses CollectContinuation rather than CollectFrame, so its frames are
                // told apart by class as well as by kind 16.
                if (continuation instanceof CollectContinuation) {
                    CollectContinuation pending = (CollectContinuation) continuation;
                    if (pending.kind == 16 && (pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    frame = new CollectContinuation(this, continuation, 16);
                }
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        // Tag 32 here, so tags do not run on consecutively from branch 5.
                        StateHandler3 stateHandler = new StateHandler3(collector, 32);
                        frame.label = 1;
                        if (flow.collect(stateHandler, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
            }
            default: {
                // Default branch: frames are CollectState with kind 38, and below the collector
                // goes into a CollectorWrapper with tag 47 instead of a StateHandler3.
                CollectState frame = null;
                if (continuation instanceof CollectState) {
                    CollectState pending = (CollectState) continuation;
                    if (pending.kind == 38 && (pending.label & Integer.MIN_VALUE) != 0) {
                        pending.label -= Integer.MIN_VALUE;
                        frame = pending;
                    }
                }
                if (frame == null) {
                    frame = new CollectState(this, continuation, 38);
                }
                Object obj = frame.result;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        ResultUtils.throwOnFailure(obj);
                        DataFlow flow = (DataFlow) this.source;
                        CollectorWrapper collectorWrapper = new CollectorWrapper(collector, 47);
                        // As in the other branches, the label advances before the source can
                        // suspend.
                        frame.label = 1;
                        if (flow.collect(collectorWrapper, frame) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    case 1:
                        ResultUtils.throwOnFailure(obj);
                        // After a resume, any failure stored in the frame surfaces here; otherwise
                        // collection is complete.
                        return Unit.INSTANCE;
                    default:
                        throw CollectionUtils4.createIllegalState();
                }
            }
        }
    }
}
