/*
 * Implements a flow source whose collect runs one of twelve suspend routines chosen by the type
 * field: eleven numbered cases plus a default that serves every other value. Apart from case 5,
 * each routine wraps the downstream emitter and the stored argument in a CoroutineStateMachine2
 * with its own code and collects the single upstream flow into it. Case 5 instead treats upstream
 * as an array of flows and combines them. Each routine is a two-state suspend machine: state 0
 * starts collection and state 1 is the resume after the upstream finishes, and both return
 * Unit.INSTANCE unless collection suspends.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class SuspendingFlowCollector implements FlowSource {
    /**
     * Selects the branch in collect, and any value outside 0 to 10, negative ones included,
     * reaches the default branch.
     */
    public final int type;
    /**
     * For type 5 this must be a FlowSource array and for every other type a single FlowSource,
     * otherwise the cast in collect throws ClassCastException.
     */
    public final Object upstream;
    /**
     * Passed unchanged into the state machine or the combine transform built when collection
     * starts.
     */
    public final Object argument;

    /**
     * The parameter order is type, argument, upstream, which differs from the field order.
     * Swapping the last two makes collect cast the argument to a flow and fail.
     */
    @NeverInline
    public SuspendingFlowCollector(int type, Object argument, Object upstream) {
        this.type = type;
        this.upstream = upstream;
        this.argument = argument;
    }

    // Each branch reuses the caller's frame when it was made for that branch and is resuming
    // (high bit of the label set); otherwise a fresh frame is created.
    @Override
    public final Object collect(Emitter emitter, CoroutineContinuation continuation) {
        // In every branch, frame acquisition checks both the frame class and its kind tag, so a
        // continuation that belongs to another branch or caller is wrapped in a new frame rather
        // than reused.
        switch (this.type) {
            // Case 0 uses SuspendContinuation4 frames tagged 13 and state machine code 0.
            case 0: {
                SuspendContinuation4 frame;
                if (continuation instanceof SuspendContinuation4) {
                    frame = (SuspendContinuation4) continuation;
                    if (frame.kind == 13) {
                        int flags = frame.label;
                        // A resuming frame carries the high bit on its label, and subtracting
                        // Integer.MIN_VALUE clears it. For example, Integer.MIN_VALUE + 1 becomes
                        // 1, so the state check below sees the plain state.
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            // A matching kind without the high bit is a fresh call rather than a
                            // resume, so the frame is wrapped instead of reused.
                            frame = SuspendContinuation4.create(this, continuation, 13);
                        }
                    } else {
                        frame = SuspendContinuation4.create(this, continuation, 13);
                    }
                } else {
                    frame = SuspendContinuation4.create(this, continuation, 13);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                // Label 0 is the first entry, and the frame's stored result is checked for a
                // failure before collection starts.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(0, emitter, value);
                    // The label is set to 1 before collecting, so when the upstream suspends and
                    // later resumes this frame, control enters the resume branch instead of
                    // collecting a second time.
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    // Suspension goes straight back to the caller, and the frame keeps state 1 for
                    // the resume.
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    // Only states 0 and 1 exist here, and any other label throws
                    // IllegalStateException.
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    // On resume, the result delivered after upstream collection is checked for
                    // failure, its value is ignored and Unit is returned.
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 1 follows the same steps as case 0, with frame kind 32 and state machine code
            // 3.
            case 1: {
                SuspendContinuation4 frame;
                if (continuation instanceof SuspendContinuation4) {
                    frame = (SuspendContinuation4) continuation;
                    if (frame.kind == 32) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = SuspendContinuation4.create(this, continuation, 32);
                        }
                    } else {
                        frame = SuspendContinuation4.create(this, continuation, 32);
                    }
                } else {
                    frame = SuspendContinuation4.create(this, continuation, 32);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(3, emitter, value);
                    frame.label = 1;
                    // The frame, already at label 1, is handed to the upstream as its
                    // continuation, which is how a later resume finds this branch again.
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 2 uses frame kind 34 and state machine code 4, with otherwise identical steps.
            case 2: {
                SuspendContinuation4 frame;
                if (continuation instanceof SuspendContinuation4) {
                    frame = (SuspendContinuation4) continuation;
                    if (frame.kind == 34) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = SuspendContinuation4.create(this, continuation, 34);
                        }
                    } else {
                        frame = SuspendContinuation4.create(this, continuation, 34);
                    }
                } else {
                    frame = SuspendContinuation4.create(this, continuation, 34);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(4, emitter, value);
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    // Example resume: a stored label of Integer.MIN_VALUE + 1 was cleared to 1
                    // above, so collection is skipped and only the result check runs.
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 3 uses frame kind 58 and state machine code 11.
            case 3: {
                SuspendContinuation4 frame;
                if (continuation instanceof SuspendContinuation4) {
                    frame = (SuspendContinuation4) continuation;
                    if (frame.kind == 58) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = SuspendContinuation4.create(this, continuation, 58);
                        }
                    } else {
                        frame = SuspendContinuation4.create(this, continuation, 58);
                    }
                } else {
                    frame = SuspendContinuation4.create(this, continuation, 58);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(11, emitter, value);
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 4 uses frame kind 61 and state machine code 12.
            case 4: {
                SuspendContinuation4 frame;
                if (continuation instanceof SuspendContinuation4) {
                    frame = (SuspendContinuation4) continuation;
                    if (frame.kind == 61) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = SuspendContinuation4.create(this, continuation, 61);
                        }
                    } else {
                        frame = SuspendContinuation4.create(this, continuation, 61);
                    }
                } else {
                    frame = SuspendContinuation4.create(this, continuation, 61);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(12, emitter, value);
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 5 combines flows instead of collecting one, using SuspendContinuation4 frames
            // tagged 70.
            case 5: {
                SuspendContinuation4 frame;
                int flags;
                // A short-circuit form of the frame check used elsewhere: frame and flags are
                // assigned only as each test passes, and any failed test, including a fresh call
                // with kind 70, falls through to create.
                if (continuation instanceof SuspendContinuation4
                        && (frame = (SuspendContinuation4) continuation).kind == 70
                        && ((flags = frame.label) & Integer.MIN_VALUE) != 0) {
                    frame.label = flags - Integer.MIN_VALUE;
                } else {
                    frame = SuspendContinuation4.create(this, continuation, 70);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // Combines several upstream flows into one.
                    FlowSource[] flows = (FlowSource[]) this.upstream;
                    // The same array is given to the factory and again as the last combine
                    // argument.
                    FlowArrayFactory factory = new FlowArrayFactory(flows, 3);
                    Object value = this.argument;
                    // The stored argument is the only input this collector passes into the
                    // transform.
                    CombineTransform transform = new CombineTransform(value, null, 2);
                    frame.label = 1;
                    // The frame goes first as the continuation with its label already 1, and the
                    // result is checked for suspension exactly as the single-flow cases check
                    // their collect result.
                    result = CombineHelper.combine(frame, factory, transform, emitter, flows);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 6 switches to ContinuationImpl2 frames tagged 12 and uses state machine code
            // 14. Its start step calls CollectionUtils4.throwOnFailure, where the other cases call
            // ResultUtils.throwOnFailure.
            case 6: {
                ContinuationImpl2 frame;
                if (continuation instanceof ContinuationImpl2) {
                    frame = (ContinuationImpl2) continuation;
                    if (frame.kind == 12) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = ContinuationImpl2.create(this, continuation, 12);
                        }
                    } else {
                        frame = ContinuationImpl2.create(this, continuation, 12);
                    }
                } else {
                    frame = ContinuationImpl2.create(this, continuation, 12);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    CollectionUtils4.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(14, emitter, value);
                    frame.label = 1;
                    // Collection wraps the downstream emitter, so every value the upstream emits
                    // passes through the state machine before it reaches the emitter.
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 7 uses ContinuationImpl2 frames tagged 14 and state machine code 15. The frame
            // tag 14 is separate from case 6's state machine code 14.
            case 7: {
                ContinuationImpl2 frame;
                if (continuation instanceof ContinuationImpl2) {
                    frame = (ContinuationImpl2) continuation;
                    if (frame.kind == 14) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = ContinuationImpl2.create(this, continuation, 14);
                        }
                    } else {
                        frame = ContinuationImpl2.create(this, continuation, 14);
                    }
                } else {
                    frame = ContinuationImpl2.create(this, continuation, 14);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(15, emitter, value);
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    // When the upstream completes without suspending, control falls through to
                    // return Unit directly, and the frame is left at label 1.
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 8 uses ContinuationImpl2 frames tagged 62 and state machine code 23.
            case 8: {
                ContinuationImpl2 frame;
                if (continuation instanceof ContinuationImpl2) {
                    frame = (ContinuationImpl2) continuation;
                    if (frame.kind == 62) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = ContinuationImpl2.create(this, continuation, 62);
                        }
                    } else {
                        frame = ContinuationImpl2.create(this, continuation, 62);
                    }
                } else {
                    frame = ContinuationImpl2.create(this, continuation, 62);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(23, emitter, value);
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    // Reaching here with a label other than 1 means the frame was not prepared by
                    // this branch's start step, and an exception is thrown rather than collection
                    // being restarted.
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 9 uses ContinuationImpl2 frames tagged 69 and state machine code 24.
            case 9: {
                ContinuationImpl2 frame;
                if (continuation instanceof ContinuationImpl2) {
                    frame = (ContinuationImpl2) continuation;
                    if (frame.kind == 69) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = ContinuationImpl2.create(this, continuation, 69);
                        }
                    } else {
                        frame = ContinuationImpl2.create(this, continuation, 69);
                    }
                } else {
                    frame = ContinuationImpl2.create(this, continuation, 69);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    // A failure already stored in a fresh frame's result stops the branch before
                    // the upstream is touched.
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(24, emitter, value);
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // Case 10 builds SuspendLambdaImpl frames directly with its constructor rather than a
            // static create, tagged 3, and uses state machine code 26.
            case 10: {
                SuspendLambdaImpl frame;
                if (continuation instanceof SuspendLambdaImpl) {
                    frame = (SuspendLambdaImpl) continuation;
                    if (frame.kind == 3) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            // A SuspendLambdaImpl with kind 3 but without the high bit is a new
                            // call, so it becomes the parent of a new frame.
                            frame = new SuspendLambdaImpl(this, continuation, 3);
                        }
                    } else {
                        frame = new SuspendLambdaImpl(this, continuation, 3);
                    }
                } else {
                    frame = new SuspendLambdaImpl(this, continuation, 3);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(26, emitter, value);
                    frame.label = 1;
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            // The default serves every type other than 0 to 10, using SuspendLambdaImpl frames
            // tagged 9 and state machine code 27.
            default: {
                SuspendLambdaImpl frame;
                if (continuation instanceof SuspendLambdaImpl) {
                    frame = (SuspendLambdaImpl) continuation;
                    if (frame.kind == 9) {
                        int flags = frame.label;
                        if ((flags & Integer.MIN_VALUE) != 0) {
                            frame.label = flags - Integer.MIN_VALUE;
                        } else {
                            frame = new SuspendLambdaImpl(this, continuation, 9);
                        }
                    } else {
                        frame = new SuspendLambdaImpl(this, continuation, 9);
                    }
                } else {
                    frame = new SuspendLambdaImpl(this, continuation, 9);
                }
                Object result = frame.result;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int label = frame.label;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    FlowSource flow = (FlowSource) this.upstream;
                    Object value = this.argument;
                    CoroutineStateMachine2 stateMachine = new CoroutineStateMachine2(27, emitter, value);
                    frame.label = 1;
                    // As in the other branches, the collect call's return value decides between
                    // propagating suspension and finishing at once.
                    result = flow.collect(stateMachine, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    if (label != 1) {
                        throw CollectionUtils4.createIllegalStateException();
                    }
                    // The upstream's completion value is discarded after the failure check, so
                    // this collector always completes with Unit.
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
