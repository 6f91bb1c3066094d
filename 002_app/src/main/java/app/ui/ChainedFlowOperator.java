/*
 * Collects an upstream flow through a wrapping emitter chosen by the integer kind fixed at
 * construction. collect is a resumable state machine: it takes or makes a continuation frame and
 * reads its label, where 0 means a first entry and 1 means a resumption after the upstream call
 * suspended. On a first entry it sets the label to 1, then passes the wrapped emitter and the
 * frame to the upstream collect. Kind 0 keeps its state in a FlowResumerA, while every other kind
 * uses a FlowResumerB stamped with a per-kind tag, so frames are not reused across kinds.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class ChainedFlowOperator implements Flow {
    /**
     * Picks the branch in collect. Values 0 through 8 have their own cases, and any other value,
     * including negative ones, runs the default branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast back to Flow on each first entry into collect. The constructor
     * only accepts a Flow, so the cast holds for instances built through it.
     */
    public final Object upstream;

    @NeverInline
    public ChainedFlowOperator(Flow flow, int i) {
        // Both arguments are stored as given, without checks. A null flow is kept and only fails
        // when collect reaches the upstream call.
        this.kind = i;
        this.upstream = flow;
    }

    // Suspendable collect: each kind wraps the emitter differently before collecting the upstream flow.
    // A set sign bit on the frame's label marks a resumed call whose frame can be reused.
    @Override
    public Object collect(Emitter emitter, Continuation continuation) {
        // Leaving this outer block leads to the shared Unit return. That happens on a resumed call
        // whose stored result is not a failure, and after an upstream collect that does not
        // suspend.
        finished: {
            // frame, suspended, flow and downstream are set on every path that reaches the
            // upstream call, so the shared code after the switch can use them.
            BaseContinuation frame;
            CoroutineState suspended;
            Flow flow;
            Emitter downstream;
            // Leaving startCollect by break skips the FlowResumerB label write. Only kind 0 does
            // this, because it has already set its own FlowResumerA label and never assigns
            // resumerB.
            startCollect: {
                FlowResumerB resumerB;
                // Kinds 1 to 7 leave this block through the switch break and get an
                // IndexedCollectWrapper below. Kinds 8 and default build their own RelayEmitter
                // and jump past that line.
                wrapped: {
                    Object result;
                    // Only the cases that fall through to the IndexedCollectWrapper line assign
                    // wrapperKind, so it is never read unset.
                    int wrapperKind;
                    switch (this.kind) {
                        // Kind 0 differs from the others in three ways: it uses a FlowResumerA
                        // frame with stateFlags and secondaryTarget fields, tag 70, and a
                        // ForwardingEmitter built with 62.
                        case 0:
                            {
                                FlowResumerA resumerA;
                                // The resolved block is left early only when an existing frame can
                                // be reused; every other path falls through to the allocation
                                // below.
                                resolved: {
                                    // Reuse needs three things: the right frame class, the tag 70
                                    // that this case stamps on frames it creates, and the sign bit
                                    // set in stateFlags.
                                    if (continuation instanceof FlowResumerA) {
                                        resumerA = (FlowResumerA) continuation;
                                        frame = resumerA;
                                        if (resumerA.kind == 70) {
                                            int label = resumerA.stateFlags;
                                            // A FlowResumerA tagged 70 whose sign bit is clear is
                                            // not reused; it falls out of these ifs and gets a new
                                            // frame.
                                            if ((label & 0x80000000) != 0) {
                                                // Subtracting Integer.MIN_VALUE clears only the sign
                                                // bit. For example, 0x80000001 becomes 1, which
                                                // sends the code to the completion branch below.
                                                resumerA.stateFlags = label - Integer.MIN_VALUE;
                                                break resolved;
                                            }
                                        }
                                    }
                                    // The new frame wraps the caller's continuation, and its label
                                    // then decides which path runs.
                                    resumerA = new FlowResumerA(this, continuation, 70);
                                    frame = resumerA;
                                }
                                // The stored result is read before the label check so that both
                                // the resume path and the first-entry path can rethrow a failure
                                // held in the frame.
                                result = resumerA.secondaryTarget;
                                // Kept in a local so the upstream call's return can be compared
                                // with the marker by identity at the end.
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerA.stateFlags;
                                // Label 0 takes the first-entry path and label 1 the resume path.
                                // Any other value is an invalid state and throws the error from
                                // createStateError.
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    // On resume, the only work left is to surface a failure; if
                                    // there is none, the call ends with Unit.
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                // A failure stored in the frame is rethrown on first entry too,
                                // before any upstream work starts.
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                // The caller's emitter is wrapped before being handed upstream, so
                                // values reach it through the ForwardingEmitter.
                                downstream = new ForwardingEmitter(emitter, 62);
                                // The label is set to 1 before the upstream call, so if that call
                                // suspends, the next entry with this frame takes the resume path
                                // instead of collecting again.
                                resumerA.stateFlags = 1;
                                // Jumps past the resumerB label write, since resumerB is never
                                // assigned on this path.
                                break startCollect;
                            }
                        // Kinds 1 to 7 share one pattern: a FlowResumerB tagged 30 + 2 * kind and
                        // an IndexedCollectWrapper built with 63 + kind. For kind 1 that is tag 32
                        // and wrapper argument 64.
                        case 1:
                            {
                                // Any mismatch, whether a different continuation class, a
                                // different tag or a clear sign bit, allocates a new frame through
                                // FlowResumerB.create with this kind's tag.
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    // Each kind stamps a different even tag, so a FlowResumerB
                                    // made by another kind is never taken over here.
                                    if (resumerB.kind == 32) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            // Clearing the sign bit restores the label that was
                                            // set before the upstream call suspended.
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 32);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 32);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 32);
                                    frame = resumerB;
                                }
                                // The frame's result field holds whatever the resumption
                                // delivered. Both paths below check it for failure.
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                // Same rule as kind 0: 0 starts collecting, 1 finishes, and any
                                // other value throws.
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    // A resumed call with no failure ends here without collecting
                                    // the upstream flow again.
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                // Kind 1's wrapper argument, 64, is carried through the switch
                                // break to the IndexedCollectWrapper line.
                                wrapperKind = 64;
                                break;
                            }
                        // Kind 2 follows the kind 1 pattern with tag 34 and wrapper argument 65.
                        case 2:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 34) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 34);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 34);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 34);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                wrapperKind = 65;
                                break;
                            }
                        // Kind 3 uses tag 36 and wrapper argument 66, matching 30 + 2 * 3 and 63 +
                        // 3.
                        case 3:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 36) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 36);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 36);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 36);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                wrapperKind = 66;
                                break;
                            }
                        // Kind 4 uses tag 38 and wrapper argument 67.
                        case 4:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 38) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 38);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 38);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 38);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                wrapperKind = 67;
                                break;
                            }
                        // Kind 5 uses tag 40 and wrapper argument 68.
                        case 5:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 40) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 40);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 40);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 40);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                wrapperKind = 68;
                                break;
                            }
                        // Kind 6 uses tag 42 and wrapper argument 69.
                        case 6:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 42) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 42);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 42);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 42);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                wrapperKind = 69;
                                break;
                            }
                        // Kind 7 uses tag 44 and wrapper argument 70, the last kind that gets an
                        // IndexedCollectWrapper.
                        case 7:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 44) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 44);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 44);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 44);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                wrapperKind = 70;
                                break;
                            }
                        // Kind 8 keeps the tag sequence (46) but swaps the wrapper, using a
                        // RelayEmitter with 0 instead of an IndexedCollectWrapper.
                        case 8:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 46) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 46);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 46);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 46);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                downstream = new RelayEmitter(emitter, 0);
                                // This break skips the IndexedCollectWrapper assignment but still
                                // reaches the resumerB label write.
                                break wrapped;
                            }
                        // Every kind outside 0 to 8, such as 9 or -1, lands here with tag 48 and a
                        // RelayEmitter built with 1.
                        default:
                            {
                                if (continuation instanceof FlowResumerB) {
                                    resumerB = (FlowResumerB) continuation;
                                    frame = resumerB;
                                    if (resumerB.kind == 48) {
                                        int label = resumerB.label;
                                        if ((label & 0x80000000) != 0) {
                                            resumerB.label = label - Integer.MIN_VALUE;
                                        } else {
                                            resumerB = FlowResumerB.create(this, continuation, 48);
                                            frame = resumerB;
                                        }
                                    } else {
                                        resumerB = FlowResumerB.create(this, continuation, 48);
                                        frame = resumerB;
                                    }
                                } else {
                                    resumerB = FlowResumerB.create(this, continuation, 48);
                                    frame = resumerB;
                                }
                                result = resumerB.result;
                                suspended = CoroutineState.COROUTINE_SUSPENDED;
                                int label = resumerB.label;
                                if (label != 0) {
                                    if (label != 1) {
                                        throw CommonUtils.createStateError();
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break finished;
                                }
                                ResultUtils.throwOnFailure(result);
                                flow = (Flow) this.upstream;
                                downstream = new RelayEmitter(emitter, 1);
                                break wrapped;
                            }
                    }
                    // Only kinds 1 to 7 reach this line, bringing along the wrapperKind chosen by
                    // their case.
                    downstream = new IndexedCollectWrapper(emitter, wrapperKind);
                }
                // Marks the FlowResumerB frame as started before the upstream call, just as
                // stateFlags = 1 does for kind 0.
                resumerB.label = 1;
            }
            // The frame, not the caller's continuation, is passed upstream so that a suspension
            // can resume into this state machine. An identity match with COROUTINE_SUSPENDED means
            // the upstream call suspended.
            if (flow.collect(downstream, frame) == suspended) {
                // The marker is returned unchanged so that this method's caller sees the
                // suspension as well.
                return suspended;
            }
        }
        // Reached after an upstream collect that does not suspend, or after a resumed call with no
        // failure. Unit.INSTANCE is the completion value of the suspend call.
        return Unit.INSTANCE;
    }
}
