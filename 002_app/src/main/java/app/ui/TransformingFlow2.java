/*
 * Wraps an upstream Flow so that collecting it passes the caller's collector to the upstream
 * inside a wrapper object chosen by an integer kind fixed at construction. collect switches on
 * that kind. Each branch builds or reuses a continuation frame of one of four classes, fetches the
 * upstream through checkedUpstream, and calls the upstream's collect with a ForwardingCollector,
 * DelegatingCollector or OffsetCollector around the caller's collector. Every branch is the same
 * two-state machine kept in the frame's label: state 0 starts the upstream collection and state 1
 * finishes after a resumption. A COROUTINE_SUSPENDED result is handed straight back to the caller;
 * otherwise Unit.INSTANCE is returned.
 */
package app.ui;

import kotlin.Unit;

public final class TransformingFlow2 implements Flow {
    /**
     * Held as Object even though the constructor only accepts a Flow. checkedUpstream casts it
     * back to Flow each time a collect branch starts, so this field must only ever hold a Flow.
     */
    public final Object upstream;
    // Selects the downstream collector wrapper and the continuation frame used by collect.
    public final int kind;

    /**
     * Both fields are final and set once. The constructor does not check kind: any value outside 0
     * through 69, negative ones included, is stored as given and later handled by the default
     * branch of collect.
     */
    public TransformingFlow2(Flow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    /**
     * Static helper called in state 0 of every collect branch. It first passes the frame's current
     * result to ResultUtils.throwOnFailure and only then returns the stored upstream cast to Flow,
     * so the check always runs before the upstream is touched.
     */
    public static Flow checkedUpstream(TransformingFlow2 flow, Object result) {
        ResultUtils.throwOnFailure(result);
        return (Flow) flow.upstream;
    }

    // Collects the upstream flow into a wrapper around the given collector; each kind resumes through its own frame.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Dispatch on kind selects one of 71 bodies that differ only in frame class, frame tag and
        // wrapper. CollectContinuation serves kinds 0 and 1, OperatorContinuation serves 2 to 28,
        // TransformContinuation serves 29 to 49, and StageContinuation serves 50 to 69 and every
        // other value.
        switch (kind) {
            // Kind 0 and kind 1 are the only branches that build their frame with a
            // CollectContinuation constructor instead of a static create method. Kind 0 uses frame
            // tag 66 and ForwardingCollector tag 20. That wrapper number is kind plus 20, a rule
            // that holds for every kind from 0 through 43.
            case 0: {
                CollectContinuation frame;
                // A fresh call from outside normally passes the caller's own continuation, which
                // fails this test. In that case a new frame is built around it, starting in label
                // 0.
                if (continuation instanceof CollectContinuation) {
                    frame = (CollectContinuation) continuation;
                    // The passed frame is reused only if this same branch made it (tag 66) and the
                    // high bit of its label is set. A CollectContinuation with a different tag, or
                    // with the bit clear, is treated as an outside continuation and is wrapped in
                    // a new frame.
                    if (frame.kind == 66 && (frame.label & Integer.MIN_VALUE) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the high bit using wrapping int
                        // arithmetic. For example, a label of 0x80000001 (-2147483647) minus
                        // -2147483648 gives 1, so the switch below sees plain state 1.
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        // On this path the passed continuation is only stored inside the new
                        // frame, as the one to resume later; this branch writes nothing into it.
                        frame = new CollectContinuation(this, continuation, 66);
                    }
                } else {
                    frame = new CollectContinuation(this, continuation, 66);
                }
                // The result slot is read once, after the frame is settled. In state 0 it goes to
                // checkedUpstream; in state 1 it holds the value the frame was resumed with.
                Object result = frame.result;
                // The upstream's return value is compared with this marker by identity. That
                // comparison is how a suspended upstream collect is told apart from one that
                // finished synchronously.
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    // State 0 is the first entry for this frame: nothing has been collected yet.
                    case 0:
                        // If checkedUpstream throws here, the label is still 0, because the state
                        // change comes only after the source is obtained.
                        Flow source = checkedUpstream(this, result);
                        // A new wrapper is created on every collection, so one collect call
                        // carries nothing over to the next through the wrapper object.
                        FlowCollector downstream = new ForwardingCollector(collector, 20);
                        // The label must advance before the call. If the upstream suspends and
                        // this frame is resumed later, dispatch must land in state 1 instead of
                        // starting a second upstream collection.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker is passed back unchanged so the caller knows this call
                            // has suspended. Completion then arrives through the frame, not
                            // through this return value.
                            return suspended;
                        }
                        // Reaching this break means the upstream finished without suspending, so
                        // the method goes straight on to return Unit.
                        break;
                    // State 1 is re-entry after the upstream suspended and the frame was resumed.
                    // No new collection is started on this path.
                    case 1:
                        // If ResultUtils.throwOnFailure returns normally, the resumed value is
                        // discarded and Unit is returned.
                        ResultUtils.throwOnFailure(result);
                        break;
                    // This branch only ever writes labels 0 and 1, so any other value is a state
                    // this method cannot continue from.
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                // Unit.INSTANCE is the completion value both for a synchronous finish in state 0
                // and for a resumed finish in state 1.
                return Unit.INSTANCE;
            }
            // Kind 1 mirrors kind 0 but uses CollectContinuation tag 68 and ForwardingCollector
            // tag 21. Because the tags differ, a kind-0 frame passed to a kind-1 flow fails the
            // reuse test and is wrapped rather than reused.
            case 1: {
                CollectContinuation frame;
                if (continuation instanceof CollectContinuation) {
                    frame = (CollectContinuation) continuation;
                    // Only a frame with tag 68 and the high bit set is reused. The tag comparison
                    // keeps a tag-66 frame from kind 0 out of this state machine.
                    if (frame.kind == 68 && (frame.label & Integer.MIN_VALUE) != 0) {
                        // Clearing the bit leaves the label at 0 or 1. For example, 0x80000000
                        // becomes 0, which sends dispatch back to state 0.
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = new CollectContinuation(this, continuation, 68);
                    }
                } else {
                    frame = new CollectContinuation(this, continuation, 68);
                }
                // In state 1 this holds the resumed value; in state 0 it is passed to
                // checkedUpstream.
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 21);
                        // Set before the upstream call so that a later resumption of this frame
                        // continues at state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The suspension marker goes up to the caller unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked here and then dropped in favour of Unit.
                        ResultUtils.throwOnFailure(result);
                        break;
                    // No label other than 0 or 1 is ever assigned in this branch, so this path
                    // ends in the error thrown below.
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // From kind 2 to kind 28 the frame class is OperatorContinuation, built by its static
            // create method. Kind 2 uses frame tag 8 and ForwardingCollector tag 22.
            case 2: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Reuse needs both conditions. A frame whose high bit is clear is treated as
                    // an outside continuation even if its tag is 8.
                    if (frame.kind == 8 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        // The frame made by create wraps the passed continuation; this branch does
                        // not change that continuation.
                        frame = OperatorContinuation.create(this, continuation, 8);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 8);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The result check inside checkedUpstream runs before the wrapper is
                        // built.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 22);
                        // Writing state 1 first matters because source.collect may keep this frame
                        // and resume it after this method has already returned the suspension
                        // marker.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The upstream suspended, so this call returns without a value of its
                            // own.
                            return suspended;
                        }
                        break;
                    // The resumed path runs only the failure check and then returns Unit.
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // This is thrown for any label other than 0 or 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 pairs OperatorContinuation tag 10 with ForwardingCollector tag 23. Tags for
            // this frame class mostly rise by two, but not every even number is used; 16, for one,
            // never appears.
            case 3: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // The tag must be exactly 10 and the high bit must be set for the frame to be
                    // reused.
                    if (frame.kind == 10 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 10);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 10);
                }
                // In state 1 this slot carries what the frame was resumed with. In state 0 it is
                // whatever the fresh or reused frame holds.
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 23);
                        // The state is recorded first so that a resumption cannot restart the
                        // upstream.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    // This path is taken only after a frame tagged 10 is resumed with its bit set
                    // and label 1.
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Any label other than 0 or 1 is rejected here.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 uses OperatorContinuation tag 12 and ForwardingCollector tag 24, following
            // the kind-plus-20 wrapper rule.
            case 4: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Example: a reused tag-12 frame with label 0x80000001 passes this test. The
                    // next line leaves 1, so the switch runs the resumption path.
                    if (frame.kind == 12 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 12);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 12);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If checkedUpstream throws, it does so before any upstream work starts,
                        // and the label stays at 0.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 24);
                        // Advanced before handing the frame to the upstream.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Returned as-is so the suspension reaches the outer caller.
                            return suspended;
                        }
                        break;
                    case 1:
                        // On resumption this check is the last step before Unit.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 uses OperatorContinuation tag 14 and ForwardingCollector tag 25.
            case 5: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // A tag-14 OperatorContinuation without the high bit fails this test, so each
                    // such outside call gets its own new frame.
                    if (frame.kind == 14 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 14);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 14);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The source is read through checkedUpstream, not from the field directly,
                        // so the result check runs first.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 25);
                        // State 1 must be stored before the call that may suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    // Reached only after the frame was resumed with label 1.
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Labels other than 0 and 1 have no path here.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 6 jumps to OperatorContinuation tag 18, while its wrapper stays on the
            // kind-plus-20 rule as ForwardingCollector tag 26.
            case 6: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // The tag test stops a tag-14 or tag-20 frame from a neighbouring kind from
                    // being reused by this branch.
                    if (frame.kind == 18 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 18);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 18);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 26);
                        // State 1 is recorded before the frame goes to the upstream.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is passed through without waiting.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Any label other than 0 and 1 is rejected.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 uses OperatorContinuation tag 20 and ForwardingCollector tag 27.
            case 7: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // With a label of 0x80000000 the test passes and clearing the bit gives 0, so
                    // dispatch starts a new upstream collection in state 0.
                    if (frame.kind == 20 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 20);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 20);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // A failure already held in the frame result surfaces here, before any
                        // wrapper is made.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 27);
                        // Without this assignment a resumed frame would run state 0 again and
                        // collect the upstream a second time.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The suspension is propagated rather than waited on.
                            return suspended;
                        }
                        break;
                    case 1:
                        // This completes a resumed call; Unit follows.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 8 uses OperatorContinuation tag 22 and ForwardingCollector tag 28.
            case 8: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Both checks must hold. A frame from kind 7 (tag 20) or kind 9 (tag 24) is
                    // wrapped rather than reused.
                    if (frame.kind == 22 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 22);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 22);
                }
                // Read after the frame is settled, so it comes from the reused frame whenever
                // reuse happened.
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 28);
                        // The label is set first, then the call that may suspend is made.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked here; if the check returns, Unit is the
                        // result.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 uses OperatorContinuation tag 24 and ForwardingCollector tag 29.
            case 9: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // If the tag differs or the high bit is clear, a new frame is created around
                    // the passed continuation.
                    if (frame.kind == 24 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 24);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 24);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // In every branch of this method the caller's collector reaches the
                        // upstream only inside a wrapper, never directly.
                        FlowCollector downstream = new ForwardingCollector(collector, 29);
                        // This ordering keeps a resumed frame from re-entering state 0.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // A result that is not the suspension marker falls through to Unit.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 10 uses OperatorContinuation tag 26 and ForwardingCollector tag 30.
            case 10: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Example: label 0x80000001 with tag 26 passes, and subtracting
                    // Integer.MIN_VALUE wraps it to 1.
                    if (frame.kind == 26 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 26);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 26);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 30);
                        // The label is written first, then the call that might suspend is made.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // On resumption this is the last check before Unit.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only if the label holds something other than 0 or 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 11 uses OperatorContinuation tag 28 and ForwardingCollector tag 31.
            case 11: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // When the high bit is clear the frame is not treated as resuming into this
                    // branch, so it is wrapped instead.
                    if (frame.kind == 28 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 28);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 28);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // Wrapper tag 31 is 11 plus 20.
                        FlowCollector downstream = new ForwardingCollector(collector, 31);
                        // State 1 is stored before the upstream can suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed path does no work beyond this check.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 12 uses OperatorContinuation tag 30 and ForwardingCollector tag 32.
            case 12: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Reuse also requires tag 30; a frame from kind 11 (tag 28) fails this test.
                    if (frame.kind == 30 && (frame.label & Integer.MIN_VALUE) != 0) {
                        // For example, 0x80000001 minus Integer.MIN_VALUE wraps to 1, so the
                        // resumed path runs.
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 30);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 30);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 32);
                        // Advanced ahead of the upstream call so a resumption lands in state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker is propagated unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Any label other than 0 or 1 ends here.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 13 uses OperatorContinuation tag 32 and ForwardingCollector tag 33.
            case 13: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Matching both the tag and the high bit is what lets a resumed frame pick up
                    // where it stopped.
                    if (frame.kind == 32 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 32);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 32);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The result check runs before the wrapper is constructed.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 33);
                        // Without this step a resumption would re-enter state 0.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This completes a resumed collection; Unit follows.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // In kind 14 the frame tag and the wrapper tag are both 34. They are used in different
            // places: the frame tag is only compared with frame.kind, and the wrapper number is
            // only passed to the constructor.
            case 14: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Only a tag-34 OperatorContinuation with its high bit set is reused.
                    if (frame.kind == 34 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 34);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 34);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // Wrapper tag 34 is 14 plus 20, so it matches the frame tag here only by
                        // coincidence of the two rules.
                        FlowCollector downstream = new ForwardingCollector(collector, 34);
                        // State 1 is set before the possibly suspending call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then discarded.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 15 uses OperatorContinuation tag 36 and ForwardingCollector tag 35. From here
            // on the frame tag runs ahead of the wrapper tag.
            case 15: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // A frame from kind 14 (tag 34) or kind 16 (tag 40) fails this comparison and
                    // is not reused.
                    if (frame.kind == 36 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 36);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 36);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // A failure stored in the frame is raised before the upstream is read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 35);
                        // The label change comes first so that resumption reaches state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is passed up to the caller.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 16 uses OperatorContinuation tag 40, skipping 38, and ForwardingCollector tag
            // 36.
            case 16: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // The reused frame must carry tag 40 exactly and must have its high bit set.
                    if (frame.kind == 40 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 40);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 40);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // A fresh wrapper is built for this collection only.
                        FlowCollector downstream = new ForwardingCollector(collector, 36);
                        // Stored before the call, because the upstream may resume this frame
                        // later.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This is the end of the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 17 uses OperatorContinuation tag 42 and ForwardingCollector tag 37.
            case 17: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Example: tag 42 with label 0x80000001 passes; the next line reduces the
                    // label to 1.
                    if (frame.kind == 42 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 42);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 42);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If checkedUpstream throws here, the label is still 0.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 37);
                        // The ordering prevents a second upstream collection when the frame
                        // resumes.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // Unit is returned once this check returns normally.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 18 uses OperatorContinuation tag 44 and ForwardingCollector tag 38.
            case 18: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // A clear high bit or a different tag leads to a new frame.
                    if (frame.kind == 44 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 44);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 44);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 38);
                        // State 1 is written before the upstream may suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The suspension marker goes to the caller as-is.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Labels other than 0 and 1 have no valid continuation.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 19 uses OperatorContinuation tag 46 and ForwardingCollector tag 39.
            case 19: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Only a frame produced by this branch, recognised by tag 46, is continued
                    // here.
                    if (frame.kind == 46 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 46);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 46);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check comes before the upstream is read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 39);
                        // Advanced first so a resumed frame goes to state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed value is checked and then not used further.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 20 uses OperatorContinuation tag 48 and ForwardingCollector tag 40.
            case 20: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Example: a tag-48 frame with label 0x80000000 is reused, and clearing the
                    // bit gives 0, which starts state 0.
                    if (frame.kind == 48 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 48);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 48);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 40);
                        // Set before the upstream call so that a later resumption lands in state
                        // 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is propagated.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for an unexpected label.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 21 uses OperatorContinuation tag 50 and ForwardingCollector tag 41.
            case 21: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // The tag and the high bit must both match for reuse.
                    if (frame.kind == 50 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 50);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 50);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If this throws, no wrapper has been built and the label is still 0.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 41);
                        // Ordering: state first, then the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This finishes the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 22 uses OperatorContinuation tag 52 and ForwardingCollector tag 42.
            case 22: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // A neighbouring tag such as 50 or 54 fails this test, so a new frame is
                    // created.
                    if (frame.kind == 52 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 52);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 52);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 42);
                        // Stored before the upstream can suspend and resume this frame.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker passes straight through.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown when the label is neither 0 nor 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 23 uses OperatorContinuation tag 54 and ForwardingCollector tag 43.
            case 23: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Only tag 54 with the high bit set lets the existing frame continue.
                    if (frame.kind == 54 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 54);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 54);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 43);
                        // The label change must happen before the call to keep a resumption out of
                        // state 0.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked; if the check returns, Unit follows.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 24 uses OperatorContinuation tag 60, skipping 56 and 58, and
            // ForwardingCollector tag 44.
            case 24: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Example: a tag-60 frame with label 0x80000001 is reused with label 1 after
                    // the next line.
                    if (frame.kind == 60 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 60);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 60);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // The wrapper follows the kind-plus-20 rule: 24 plus 20 is 44.
                        FlowCollector downstream = new ForwardingCollector(collector, 44);
                        // State 1 is stored ahead of the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is returned to the caller.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 25 uses OperatorContinuation tag 62 and ForwardingCollector tag 45.
            case 25: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // A different tag or a clear high bit means the passed continuation is
                    // wrapped, not reused.
                    if (frame.kind == 62 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 62);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 62);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check comes before the upstream is read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 45);
                        // Without this write, resumption would collect the upstream again.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This is the last step of the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 26 uses OperatorContinuation tag 64 and ForwardingCollector tag 46.
            case 26: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Only a tag-64 frame with its high bit set is continued.
                    if (frame.kind == 64 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 64);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 64);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 46);
                        // State 1 is written before the possibly suspending call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker goes up unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 27 uses OperatorContinuation tag 66, the same number kind 0 uses. The
            // instanceof test on a different frame class keeps the two apart. Its wrapper is
            // ForwardingCollector tag 47.
            case 27: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // A CollectContinuation tagged 66 from kind 0 never reaches this comparison,
                    // because it is not an OperatorContinuation.
                    if (frame.kind == 66 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 66);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 66);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 47);
                        // The label is set before the call so that resumption reaches state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then Unit is returned.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 28 uses OperatorContinuation tag 68, matching kind 1's number but on a
            // different class, and ForwardingCollector tag 48. It is the last OperatorContinuation
            // branch.
            case 28: {
                OperatorContinuation frame;
                if (continuation instanceof OperatorContinuation) {
                    frame = (OperatorContinuation) continuation;
                    // Example: label 0x80000001 on a tag-68 OperatorContinuation passes and
                    // becomes 1.
                    if (frame.kind == 68 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = OperatorContinuation.create(this, continuation, 68);
                    }
                } else {
                    frame = OperatorContinuation.create(this, continuation, 68);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 48);
                        // Stored ahead of the upstream call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is propagated to the caller.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for any label outside 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kinds 29 to 49 use TransformContinuation frames from its static create method. Kind
            // 29 has tag 1 and ForwardingCollector tag 49. Tags restart at small numbers here
            // because the instanceof test already separates frame classes.
            case 29: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Only a TransformContinuation tagged 1 with the high bit set is reused.
                    if (frame.kind == 1 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 1);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 1);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The result check runs before the upstream is read, as in every branch.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 49);
                        // Writing state 1 first keeps a resumption from starting a second
                        // collection.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker is returned unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 30 uses TransformContinuation tag 3 and ForwardingCollector tag 50.
            case 30: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // A tag-1 frame from kind 29 fails this test and is wrapped instead.
                    if (frame.kind == 3 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 3);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 3);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 50);
                        // State 1 is set before the call that may suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This ends the resumed path; Unit follows.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 31 uses TransformContinuation tag 5 and ForwardingCollector tag 51.
            case 31: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Example: tag 5 with label 0x80000000 passes, and clearing the bit gives 0,
                    // so collection starts fresh.
                    if (frame.kind == 5 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 5);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 5);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 51);
                        // Advanced first so the frame resumes in state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension goes straight to the caller.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 32 uses TransformContinuation tag 7 and ForwardingCollector tag 52.
            case 32: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Both conditions must hold for the frame to be continued.
                    if (frame.kind == 7 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 7);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 7);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If this throws, the label stays 0 and no upstream work has begun.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 52);
                        // The ordering makes a resumption land in state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then dropped.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 33 uses TransformContinuation tag 10, skipping 8 and 9, and ForwardingCollector
            // tag 53.
            case 33: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Only tag 10 with the high bit set is reused; any other frame is wrapped.
                    if (frame.kind == 10 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 10);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 10);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 53);
                        // Stored before the upstream call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker passes through unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for an unexpected label.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 34 uses TransformContinuation tag 12 and ForwardingCollector tag 54.
            case 34: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Example: a tag-12 TransformContinuation with label 0x80000001 passes and
                    // resumes at 1.
                    if (frame.kind == 12 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 12);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 12);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 54);
                        // State 1 is written before the possibly suspending call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // On resumption this check is all that runs before Unit.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 35 uses TransformContinuation tag 14 and ForwardingCollector tag 55.
            case 35: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // A clear high bit sends even a tag-14 frame down the new-frame path.
                    if (frame.kind == 14 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 14);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 14);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check precedes the upstream read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 55);
                        // Set first so resumption cannot restart the upstream.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is propagated.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 36 uses TransformContinuation tag 16 and ForwardingCollector tag 56.
            case 36: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Only this branch's tag, 16, together with the high bit, allows reuse.
                    if (frame.kind == 16 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 16);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 16);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 56);
                        // The label advances before the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed value is checked and then not used.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Labels other than 0 and 1 end here.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 37 uses TransformContinuation tag 18 and ForwardingCollector tag 57.
            case 37: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Example: label 0x80000000 on a tag-18 frame becomes 0, so state 0 runs.
                    if (frame.kind == 18 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 18);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 18);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 57);
                        // Stored before the upstream may suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker goes up unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 38 uses TransformContinuation tag 20 and ForwardingCollector tag 58.
            case 38: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // A tag from a neighbouring kind, such as 18 or 22, fails this test.
                    if (frame.kind == 20 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 20);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 20);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If checkedUpstream throws, it does so before any wrapper exists.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 58);
                        // The ordering keeps resumption in state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This finishes the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 39 uses TransformContinuation tag 22 and ForwardingCollector tag 59.
            case 39: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Reuse needs tag 22 and the high bit.
                    if (frame.kind == 22 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 22);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 22);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 59);
                        // State 1 is set ahead of the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension passes through.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 40 uses TransformContinuation tag 24 and ForwardingCollector tag 60.
            case 40: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Example: tag 24 with label 0x80000001 is reused and its label reduced to 1.
                    if (frame.kind == 24 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 24);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 24);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 60);
                        // Written first so a later resumption does not collect twice.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then Unit is returned.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 41 uses TransformContinuation tag 26 and ForwardingCollector tag 61.
            case 41: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Either a tag mismatch or a clear high bit leads to a new frame.
                    if (frame.kind == 26 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 26);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 26);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check runs before the upstream is read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 61);
                        // Advanced before the call that may suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker is returned unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 42 uses TransformContinuation tag 28 and ForwardingCollector tag 62.
            // OffsetCollector in kind 68 also takes 62, but it is a different class.
            case 42: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Only tag 28 with the high bit set continues an existing frame.
                    if (frame.kind == 28 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 28);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 28);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 62);
                        // State 1 is stored before the upstream can suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This ends the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 43 uses TransformContinuation tag 30 and ForwardingCollector tag 63. It is the
            // last kind that uses ForwardingCollector and the kind-plus-20 rule.
            case 43: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Example: a tag-30 frame with label 0x80000000 passes, and clearing the bit
                    // gives 0.
                    if (frame.kind == 30 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 30);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 30);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new ForwardingCollector(collector, 63);
                        // The label is set first so resumption goes to state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is propagated.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 44 jumps to TransformContinuation tag 50 and is the first branch to wrap the
            // collector in a DelegatingCollector, here with tag 2.
            case 44: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Only a tag-50 TransformContinuation with the high bit set is reused.
                    if (frame.kind == 50 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 50);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 50);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // From kind 44 to kind 49 the DelegatingCollector number is kind minus 42:
                        // here 44 minus 42 gives 2.
                        FlowCollector downstream = new DelegatingCollector(collector, 2);
                        // State 1 is recorded before the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then Unit is returned.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 45 uses TransformContinuation tag 54, skipping 52, and DelegatingCollector tag
            // 3.
            case 45: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // A tag-50 frame from kind 44 fails this test and is wrapped instead.
                    if (frame.kind == 54 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 54);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 54);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check precedes reading the upstream.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 3);
                        // Set first so resumption reaches state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker passes straight through.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 46 uses TransformContinuation tag 56 and DelegatingCollector tag 4.
            case 46: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Example: label 0x80000001 on a tag-56 frame passes and becomes 1.
                    if (frame.kind == 56 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 56);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 56);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 4);
                        // Stored ahead of the upstream call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This ends the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for an unexpected label.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 47 uses TransformContinuation tag 58 and DelegatingCollector tag 5.
            case 47: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Both the tag and the high bit must match for reuse.
                    if (frame.kind == 58 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 58);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 58);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If this throws, the label stays 0.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 5);
                        // The ordering keeps a resumption from starting another collection.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is returned to the caller.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 48 uses TransformContinuation tag 64, skipping 60 and 62, and
            // DelegatingCollector tag 6.
            case 48: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Only tag 64 with the high bit set continues here.
                    if (frame.kind == 64 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 64);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 64);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 6);
                        // State 1 is written before the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then dropped.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 49 uses TransformContinuation tag 70 and DelegatingCollector tag 7. It is the
            // last TransformContinuation branch.
            case 49: {
                TransformContinuation frame;
                if (continuation instanceof TransformContinuation) {
                    frame = (TransformContinuation) continuation;
                    // Example: tag 70 with label 0x80000000 is reused, and the cleared label 0
                    // starts state 0.
                    if (frame.kind == 70 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = TransformContinuation.create(this, continuation, 70);
                    }
                } else {
                    frame = TransformContinuation.create(this, continuation, 70);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 7);
                        // Advanced before the possibly suspending call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker passes through.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kinds 50 to 69, and every unlisted kind, use StageContinuation frames from its
            // static create method. Kind 50 has tag 1 and DelegatingCollector tag 8.
            case 50: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Only a StageContinuation tagged 1 with the high bit set is reused. A
                    // TransformContinuation tagged 1 fails the instanceof test first.
                    if (frame.kind == 1 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 1);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 1);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The result check runs before the upstream is read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 8);
                        // State 1 is stored ahead of the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This finishes the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 51 uses StageContinuation tag 3 and DelegatingCollector tag 9.
            case 51: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // A tag-1 frame from kind 50 fails this test and gets a new frame.
                    if (frame.kind == 3 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 3);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 3);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 9);
                        // Written first so resumption lands in state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is propagated.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 52 uses StageContinuation tag 5 and DelegatingCollector tag 10.
            case 52: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Example: a tag-5 frame with label 0x80000001 passes, and its label becomes
                    // 1.
                    if (frame.kind == 5 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 5);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 5);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 10);
                        // The label advances before the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then Unit follows.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 53 uses StageContinuation tag 11, skipping 7 and 9, and DelegatingCollector tag
            // 11.
            case 53: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // The frame tag and the wrapper number are both 11 here, but they are
                    // unrelated: the tag is compared with frame.kind, and the wrapper number is
                    // only passed to the constructor.
                    if (frame.kind == 11 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 11);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 11);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 11);
                        // State 1 is set before the possibly suspending call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker goes up unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 54 uses StageContinuation tag 13 and DelegatingCollector tag 12.
            case 54: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Reuse needs tag 13 and the high bit.
                    if (frame.kind == 13 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 13);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 13);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If this throws, no wrapper is built and the label is still 0.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 12);
                        // Ordering: state first, then the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This ends the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 55 uses StageContinuation tag 19, skipping 15 and 17, and DelegatingCollector
            // tag 13.
            case 55: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Example: tag 19 with label 0x80000000 is reused, and clearing the bit gives
                    // 0.
                    if (frame.kind == 19 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 19);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 19);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 13);
                        // Stored before the upstream may suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension passes through.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 56 uses StageContinuation tag 21 and DelegatingCollector tag 14.
            case 56: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // A neighbouring tag such as 19 or 23 fails this test.
                    if (frame.kind == 21 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 21);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 21);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 14);
                        // Written first so resumption goes to state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then dropped.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 57 uses StageContinuation tag 23 and DelegatingCollector tag 15.
            case 57: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Only tag 23 with the high bit set continues an existing frame.
                    if (frame.kind == 23 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 23);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 23);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check precedes the upstream read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 15);
                        // Set before the call that may suspend.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker is returned unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 58 uses StageContinuation tag 25 and DelegatingCollector tag 16.
            case 58: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Example: label 0x80000001 on a tag-25 frame passes and becomes 1.
                    if (frame.kind == 25 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 25);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 25);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 16);
                        // The label advances before the upstream call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This finishes the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for an unexpected label.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 59 uses StageContinuation tag 29 and DelegatingCollector tag 18. Number 17 goes
            // to kind 62 instead, so kinds 59 to 61 take 18 to 20.
            case 59: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Reuse requires tag 29 and the high bit.
                    if (frame.kind == 29 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 29);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 29);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 18);
                        // State 1 is stored ahead of the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is propagated.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 60 uses StageContinuation tag 31 and DelegatingCollector tag 19.
            case 60: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // A tag-29 frame from kind 59 fails this test and is wrapped.
                    if (frame.kind == 31 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 31);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 31);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 19);
                        // Written first so resumption cannot restart the upstream.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then Unit follows.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 61 uses StageContinuation tag 33 and DelegatingCollector tag 20.
            case 61: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Example: tag 33 with label 0x80000000 is reused, and clearing the bit gives
                    // 0, which starts state 0.
                    if (frame.kind == 33 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 33);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 33);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 20);
                        // Advanced before the possibly suspending call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker goes up unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 62 breaks both sequences: it uses StageContinuation tag 27, between the tags of
            // kinds 58 and 59, and DelegatingCollector tag 17, between the numbers of kinds 58 and
            // 59.
            case 62: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Only tag 27 with the high bit set is reused; tag 29 from kind 59 does not
                    // match.
                    if (frame.kind == 27 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 27);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 27);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // DelegatingCollector tag 17 appears in this branch and nowhere else.
                        FlowCollector downstream = new DelegatingCollector(collector, 17);
                        // State 1 is set before the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This ends the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 63 uses StageContinuation tag 35 and DelegatingCollector tag 21. From here to
            // kind 67 the wrapper number is kind minus 42.
            case 63: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Reuse needs tag 35 and the high bit.
                    if (frame.kind == 35 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 35);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 35);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check comes before the upstream is read.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 21);
                        // Stored ahead of the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension passes through.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 64 uses StageContinuation tag 37 and DelegatingCollector tag 22.
            case 64: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Example: label 0x80000001 on a tag-37 frame passes and becomes 1.
                    if (frame.kind == 37 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 37);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 37);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 22);
                        // Written first so resumption lands in state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then dropped.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 65 uses StageContinuation tag 39 and DelegatingCollector tag 23.
            case 65: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // A different tag or a clear high bit leads to a new frame.
                    if (frame.kind == 39 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 39);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 39);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 23);
                        // The label advances before the call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker is returned unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 66 uses StageContinuation tag 41 and DelegatingCollector tag 24.
            case 66: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Only tag 41 with the high bit set continues here.
                    if (frame.kind == 41 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 41);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 41);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // If this throws, the label stays 0.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 24);
                        // The ordering keeps resumption out of state 0.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This finishes the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 67 uses StageContinuation tag 43 and DelegatingCollector tag 25.
            case 67: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Example: tag 43 with label 0x80000000 is reused and cleared to 0.
                    if (frame.kind == 43 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 43);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 43);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 25);
                        // State 1 is set before the possibly suspending call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // Suspension is propagated.
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Reached only for an unexpected label.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 68 uses StageContinuation tag 45 and is the only branch that wraps the
            // collector in an OffsetCollector, with tag 62.
            case 68: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Reuse requires tag 45 and the high bit.
                    if (frame.kind == 45 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 45);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 45);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        // Only the wrapper class differs from the neighbouring branches; the
                        // two-state handling around it is the same.
                        FlowCollector downstream = new OffsetCollector(collector, 62);
                        // Stored ahead of the upstream call.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The marker goes up unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked, then Unit follows.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Kind 69 uses StageContinuation tag 48, skipping 47, and goes back to
            // DelegatingCollector, with tag 26.
            case 69: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Example: label 0x80000001 on a tag-48 frame passes and becomes 1.
                    if (frame.kind == 48 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 48);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 48);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 26);
                        // Written before the call so a resumption reaches state 1.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // This ends the resumed path.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Thrown for labels other than 0 and 1.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
            // Every kind not listed above, including negative values and values above 69, lands
            // here and uses StageContinuation tag 50 with DelegatingCollector tag 27.
            default: {
                StageContinuation frame;
                if (continuation instanceof StageContinuation) {
                    frame = (StageContinuation) continuation;
                    // Only a tag-50 StageContinuation with the high bit set is reused. A
                    // TransformContinuation tagged 50 from kind 44 fails the instanceof test
                    // first.
                    if (frame.kind == 50 && (frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label -= Integer.MIN_VALUE;
                    } else {
                        frame = StageContinuation.create(this, continuation, 50);
                    }
                } else {
                    frame = StageContinuation.create(this, continuation, 50);
                }
                Object result = frame.result;
                IntrinsicsJvm suspended = IntrinsicsJvm.COROUTINE_SUSPENDED;
                switch (frame.label) {
                    case 0:
                        // The failure check runs before the upstream is read, as in every other
                        // branch.
                        Flow source = checkedUpstream(this, result);
                        FlowCollector downstream = new DelegatingCollector(collector, 27);
                        // State 1 is stored before the upstream may suspend and resume this frame.
                        frame.label = 1;
                        if (source.collect(downstream, frame) == suspended) {
                            // The suspension marker is passed back unchanged.
                            return suspended;
                        }
                        break;
                    case 1:
                        // The resumed result is checked; if the check returns normally, Unit is
                        // returned.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // Labels other than 0 and 1 are never written here, so they end in this
                        // error.
                        throw CollectionUtils4.illegalStateError();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
