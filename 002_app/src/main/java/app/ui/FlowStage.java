/*
 * Runs one of seventy-one handlers over an upstream flow, chosen by the int stage a FlowStage is
 * built with; collect() maps stages 0 to 32, 37 and 38 and passes the rest to collectUnknown. Each
 * handler is a two-state resumable frame: it reuses the given continuation only when class, tag
 * and re-entry bit match, else wraps it in a new frame. On first entry it wraps the downstream
 * collector, sets state 1 and collects the upstream into the wrapper, passing COROUTINE_SUSPENDED
 * back; on re-entry it checks the delivered value and returns Unit.INSTANCE. Stage 58 instead
 * feeds a source array to FlowCombiner.combine.
 */
package app.ui;

import kotlin.Unit;

/**
 * Both fields are final and set once by a constructor, and every frame and wrapper a collect call
 * creates lives in local variables, so nothing from one collection is stored back on the instance.
 */
public final class FlowStage implements FlowSource {
    /**
     * Picks the handler collect() runs. Values 0 to 70 each reach exactly one handler, and a value
     * outside that range makes collect() return null without collecting. The stage is a separate
     * number from the frame tag and wrapper code the handler uses: stage 0 runs collectSwitch0,
     * which tags its frame 1 and wraps the collector with code 0.
     */
    public final int stage;
    /**
     * Typed as Object because it holds one of two shapes: a single FlowSource from the
     * two-argument constructor or a FlowSource array from the array constructor. Handlers cast it
     * when they run, so a shape that does not match a handler's cast fails with ClassCastException
     * at collection time, not at construction. Only collectMerged33, reached by stage 58, reads it
     * as an array; every other handler casts it to FlowSource.
     */
    public final Object upstream;

    /**
     * Builds a single-source stage. No range check is made on i: a value outside 0 to 70 is
     * accepted here and only shows up when collect() returns null, and passing 58 pairs a single
     * source with the array-reading handler, whose cast then fails.
     */
    public FlowStage(FlowSource flow, int i) {
        this.stage = i;
        this.upstream = flow;
    }

    /**
     * Builds the combining stage: stage is fixed at 58, which collectUnknown routes to
     * collectMerged33, the one handler that casts upstream to FlowSource[]. The array reference is
     * stored as given, with no copy made here, so later changes to its elements are seen by the
     * next collection.
     */
    public FlowStage(FlowSource[] flowArr) {
        this.stage = 58;
        this.upstream = flowArr;
    }

    // Each stage value selects the operator that is applied to the upstream flow.
    @Override
    public final Object collect(FlowCollector6 flowCollector, SuspendContinuation continuation) {
        // Dispatch is split across two switches: this one covers stages 0 to 32 plus 37 and 38,
        // and every other value falls to collectUnknown. Trace: stage 19 calls collectTimedChain0,
        // which builds a SuspendLambdaImplA frame tagged 0 and collects through a
        // CollectorWrapperB with code 29. The number at the end of a handler's name is neither its
        // stage nor its tag, so follow this switch rather than the name when changing a mapping.
        switch (stage) {
            case 0:
                // The receiver, the caller's continuation and the downstream collector are passed
                // in that order to every handler here except the two mapped ones below.
                return collectSwitch0(this, continuation, flowCollector);
            case 1:
                return collectSwitch3(this, continuation, flowCollector);
            case 2:
                return collectSwitch7(this, continuation, flowCollector);
            case 3:
                return collectSwitch9(this, continuation, flowCollector);
            case 4:
                return collectSwitch21(this, continuation, flowCollector);
            case 5:
                return collectSwitch23(this, continuation, flowCollector);
            case 6:
                return collectSwitch25(this, continuation, flowCollector);
            case 7:
                return collectSwitch28(this, continuation, flowCollector);
            case 8:
                return collectSwitch32(this, continuation, flowCollector);
            case 9:
                return collectSwitch34(this, continuation, flowCollector);
            case 10:
                return collectSwitch37(this, continuation, flowCollector);
            case 11:
                return collectSwitch39(this, continuation, flowCollector);
            case 12:
                return collectSwitch41(this, continuation, flowCollector);
            case 13:
                return collectSwitch43(this, continuation, flowCollector);
            case 14:
                return collectSwitch45(this, continuation, flowCollector);
            case 15:
                return collectSwitch47(this, continuation, flowCollector);
            case 16:
                return collectSwitch49(this, continuation, flowCollector);
            case 17:
                return collectSwitch51(this, continuation, flowCollector);
            case 18:
                return collectSwitch53(this, continuation, flowCollector);
            case 19:
                // Stages 19 to 25 form the SuspendLambdaImplA group; their handlers differ from
                // each other only in frame tag and wrapper code.
                return collectTimedChain0(this, continuation, flowCollector);
            case 20:
                return collectTimedChain12(this, continuation, flowCollector);
            case 21:
                return collectTimedChain14(this, continuation, flowCollector);
            case 22:
                return collectTimedChain54(this, continuation, flowCollector);
            case 23:
                return collectTimedChain61(this, continuation, flowCollector);
            case 24:
                return collectTimedChain63(this, continuation, flowCollector);
            case 25:
                return collectTimedChain65(this, continuation, flowCollector);
            case 26:
                return collectTimed37(this, continuation, flowCollector);
            case 27:
                return collectBuffered1(this, continuation, flowCollector);
            case 28:
                // The two mapped handlers take the collector before the continuation, the reverse
                // of their neighbours, and accept it as a plain Object that they hand to
                // ComposerFlowCollector.
                return collectMapped15(this, flowCollector, continuation);
            case 29:
                return collectMapped16(this, flowCollector, continuation);
            case 30:
                return collectChain7(this, continuation, flowCollector);
            case 31:
                return collectChain20(this, continuation, flowCollector);
            case 32:
                // Stages 33 to 36 are skipped in this switch and resolved by collectUnknown, while
                // 37 and 38 come back here; a case added here for a value collectUnknown also
                // handles would take precedence, because the default branch would no longer be
                // reached for it.
                return collectBuffered22(this, continuation, flowCollector);
            case 37:
                return collectBuffered36(this, continuation, flowCollector);
            case 38:
                return collectBuffered42(this, continuation, flowCollector);
            default:
                // Passes the stage number along because collectUnknown switches on its argument
                // rather than on the field. With stages 33 to 36 and 39 to 70 covered there, only
                // a value below 0 or above 70 comes back as null, for example -1 or 71.
                return collectUnknown(this, continuation, flowCollector, stage);
        }
    }

    /**
     * Handler for stage 19. SuspendLambdaImplA frames tagged 0 belong to this method, and the
     * upstream is collected through collectChained with wrapper code 29. Every handler in this
     * class uses the same two-state layout shown here, changing only the frame class, the tag, the
     * helper and the code.
     */
    public static Object collectTimedChain0(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        // The cast assumes obj is a FlowStage; collect() and collectUnknown pass the receiving
        // stage itself, so it fails only when the method is called directly with some other
        // object.
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaImplA flowStage2;
        int i;
        // Reuses the incoming continuation only when all three tests pass: it is a
        // SuspendLambdaImplA, its tag is 0, this method's own, and the sign bit of stateFlags is
        // set to mark a re-entry. Subtracting Integer.MIN_VALUE clears just that bit: a stored
        // value of Integer.MIN_VALUE + 1, that is -2147483647, becomes 1, the state this method
        // wrote before it suspended.
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 0 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            // Any other continuation, including a SuspendLambdaImplA tagged 0 whose sign bit is
            // clear, is wrapped in a new frame rather than reused, so a caller's own frame of the
            // same class is never taken for this method's; the new frame keeps the stage, the
            // caller's continuation and the tag.
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 0);
        }
        // Read once before the state switch so both branches check the same value: state 0 hands
        // it to awaitUpstream, which checks it before returning the upstream, and state 1 checks
        // it directly.
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        // State 0 starts the collection and state 1 finishes it after a resume. Apart from
        // clearing the re-entry bit, the only value written to stateFlags on this path is 1,
        // inside collectChained, so any other state number ends in the exception of the default
        // branch.
        switch (flowStage2.stateFlags) {
            case 0:
                // awaitUpstream checks the frame value, then casts upstream to FlowSource;
                // collect() sends only stage 19 here, never the array-backed stage 58.
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // collectChained sets the frame's state to 1 before starting collection, so a
                // later resume of this frame lands in case 1 instead of collecting the upstream a
                // second time. The identity test against the marker passes a suspension up to the
                // caller unchanged; any other return means the upstream finished within this call,
                // and the method falls through to Unit.INSTANCE without reading the state again.
                if (collectChained(flowStage2, upstreamFlow, flowCollector, 29) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            // Re-entry after the upstream suspended: collection has already run, so the only work
            // left is to check the value the frame carries and report completion.
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            // CollectionUtils.invalidState() supplies the exception; it is thrown, not returned,
            // so an unexpected state never yields a result value.
            default:
                throw CollectionUtils.invalidState();
        }
        // Unit.INSTANCE is the completion value for both the no-suspension path from case 0 and
        // the resumed path from case 1; anything the upstream delivers goes to the wrapper around
        // flowCollector, never into this return value.
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 20, the same flow as collectTimedChain0 with frame tag 12 and wrapper code
     * 30. Tag 12 must stay distinct from the other SuspendLambdaImplA tags in this class, 0, 14,
     * 54, 61, 63, 65 and 70, or this method would accept a frame that another handler suspended.
     */
    public static Object collectTimedChain12(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaImplA flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 12 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 12);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // Code 30 here against 29 in collectTimedChain0 is the only difference in how the
                // upstream is collected; both go through collectChained with a SuspendLambdaImplA
                // frame.
                if (collectChained(flowStage2, upstreamFlow, flowCollector, 30) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 21: SuspendLambdaImplA frame tagged 14, upstream collected through
     * collectChained with wrapper code 31.
     */
    public static Object collectTimedChain14(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaImplA flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 14 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 14);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // If collection suspends, the frame already holds state 1, so the next entry with
                // this frame and its sign bit set skips straight to the result check in case 1.
                if (collectChained(flowStage2, upstreamFlow, flowCollector, 31) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 22: frame tag 54, wrapper code 33. Tag and code are unrelated numbers; the
     * tag is matched against incoming frames, while the code only travels into the
     * CollectorWrapperB.
     */
    public static Object collectTimedChain54(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaImplA flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 54 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 54);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // The frame passed to collectChained is the one chosen above, reused or new, so a
                // suspension inside the upstream keeps this method's tag 54 on the frame it later
                // re-enters with.
                if (collectChained(flowStage2, upstreamFlow, flowCollector, 33) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 23: frame tag 61, wrapper code 34, otherwise the same first-entry and
     * re-entry paths as collectTimedChain0.
     */
    public static Object collectTimedChain61(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaImplA flowStage2;
        int i;
        // Example of the re-entry test: a SuspendLambdaImplA tagged 61 holding Integer.MIN_VALUE +
        // 1 is reused with state 1, while the same frame holding plain 1 fails the bit test and is
        // wrapped in a new frame instead.
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 61 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 61);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectChained(flowStage2, upstreamFlow, flowCollector, 34) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 24: frame tag 63, wrapper code 35.
     */
    public static Object collectTimedChain63(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaImplA flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 63 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 63);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // A return other than COROUTINE_SUSPENDED, whatever its value, is treated as
                // finished collection; the value itself is dropped and Unit.INSTANCE is returned.
                if (collectChained(flowStage2, upstreamFlow, flowCollector, 35) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 25, the last of the SuspendLambdaImplA group reached through
     * collectChained with awaitUpstream: frame tag 65, wrapper code 36. Stage 26 continues the
     * codes with 37 but through collectTimed37, which reads the upstream differently.
     */
    public static Object collectTimedChain65(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaImplA flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 65 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 65);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectChained(flowStage2, upstreamFlow, flowCollector, 36) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 0 and the first of the switch group, which uses SuspendLambdaState frames
     * and collects through collectSwitched. This one tags its frame 1 and wraps the collector with
     * code 0; stages 0 to 3 use codes equal to their stage number.
     */
    public static Object collectSwitch0(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 1 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            // Frames for this group come from TimerFactory.newIndexedValueK rather than a
            // constructor; it receives the stage, the caller's continuation and this method's tag,
            // in the same order the SuspendLambdaImplA handlers pass to their constructor.
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 1);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // collectSwitched is the SuspendLambdaState counterpart of collectChained: same
                // wrapper class, same state write, same collect call, differing only in the frame
                // type it accepts.
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 0) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 1, frame tag 3. It performs inline the steps collectSwitched performs,
     * with wrapper code 1, so a change made to collectSwitched does not reach this method.
     */
    public static Object collectSwitch3(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 3 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 3);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // Same wrapper class and constructor shape that collectSwitched uses; only the
                // code, 1, belongs to this handler.
                CollectorWrapperB keyNavigationThrottle = new CollectorWrapperB(flowCollector, 1);
                // The state is written before collect is called, in the helper's order, so a
                // suspension inside collect leaves the frame ready for the case 1 branch.
                flowStage2.stateFlags = 1;
                // Collects the upstream into the wrapper with this frame as continuation; a
                // COROUTINE_SUSPENDED return means the frame will be re-entered later rather than
                // finished now.
                if (upstreamFlow.collect(keyNavigationThrottle, flowStage2) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 2: SuspendLambdaState frame tagged 7, collectSwitched with wrapper code 2.
     */
    public static Object collectSwitch7(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 7 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 7);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 2) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 3: frame tag 9, wrapper code 3. This is the last stage whose code equals
     * its stage number; from stage 4 on, each switch handler uses its stage plus 4.
     */
    public static Object collectSwitch9(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 9 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 9);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 3) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 4: frame tag 21, wrapper code 8, following the stage-plus-4 rule, since 4
     * + 4 = 8.
     */
    public static Object collectSwitch21(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 21 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 21);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // Whatever collectSwitched returns decides the path: the marker is returned at
                // once, and every other value leads to Unit.INSTANCE below.
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 8) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 5: frame tag 23, wrapper code 9.
     */
    public static Object collectSwitch23(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 23 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 23);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 9) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 6: frame tag 25, wrapper code 10. Tag 25 is also used by collectChain25,
     * but with SuspendLambdaImplB frames; the instanceof test runs before the tag comparison, so
     * the two never take each other's frames.
     */
    public static Object collectSwitch25(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 25 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 25);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 10) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 7: frame tag 28, wrapper code 11.
     */
    public static Object collectSwitch28(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 28 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 28);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 11) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 8: frame tag 32, wrapper code 12.
     */
    public static Object collectSwitch32(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 32 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 32);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 12) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 9: frame tag 34, wrapper code 13.
     */
    public static Object collectSwitch34(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 34 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 34);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                // The upstream reaching this call has already passed the awaitUpstream check, so
                // collection starts only after the frame's value was checked.
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 13) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 10: frame tag 37, wrapper code 14.
     */
    public static Object collectSwitch37(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 37 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 37);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 14) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 11: frame tag 39, wrapper code 15.
     */
    public static Object collectSwitch39(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 39 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 39);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 15) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 12: frame tag 41, wrapper code 16.
     */
    public static Object collectSwitch41(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 41 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 41);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 16) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 13: frame tag 43, wrapper code 17.
     */
    public static Object collectSwitch43(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 43 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 43);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 17) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 14: frame tag 45, wrapper code 18.
     */
    public static Object collectSwitch45(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 45 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 45);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 18) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 15: frame tag 47, wrapper code 19.
     */
    public static Object collectSwitch47(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 47 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 47);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 19) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 16: frame tag 49, wrapper code 20.
     */
    public static Object collectSwitch49(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 49 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 49);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 20) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 17: frame tag 51, wrapper code 21.
     */
    public static Object collectSwitch51(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 51 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 51);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 21) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 18, the last of the switch group: frame tag 53, wrapper code 22, that is
     * 18 + 4. Stage 19 moves on to the SuspendLambdaImplA handlers.
     */
    public static Object collectSwitch53(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage = (FlowStage) obj;
        SuspendLambdaState flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaState && (flowStage2 = (SuspendLambdaState) continuation).stage == 53 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueK(flowStage, continuation, 53);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage, result);
                if (collectSwitched(flowStage2, upstreamFlow, flowCollector, 22) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 26. Unlike the other SuspendLambdaImplA handlers it takes a typed
     * FlowStage, so no receiver cast is needed, and it checks the first-pass frame value with
     * CollectionUtils.checkResult and reads the upstream itself instead of calling awaitUpstream.
     * Frame tag 70, wrapper code 37.
     */
    public static Object collectTimed37(FlowStage flowStage, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        SuspendLambdaImplA flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplA && (flowStage2 = (SuspendLambdaImplA) continuation).stage == 70 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = new SuspendLambdaImplA(flowStage, continuation, 70);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                // First-pass check of the frame value; the resumed branch below still uses
                // ResultChecks.throwOnFailure, so the two states check with different helpers.
                CollectionUtils.checkResult(result);
                // The upstream cast is inline; a stage whose upstream is an array would fail here
                // with ClassCastException.
                if (collectChained(flowStage2, (FlowSource) flowStage.upstream, flowCollector, 37) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 27 and the first to use SuspendLambdaImplB frames, built by
     * TimerFactory.newIndexedValueC. Tag 1 is also used by collectSwitch0 for SuspendLambdaState
     * frames without conflict, because the instanceof test is made before the tag is compared. The
     * upstream goes through collectTracked with code 38.
     */
    public static Object collectBuffered1(FlowStage flowStage, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        SuspendLambdaImplB flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage2 = (SuspendLambdaImplB) continuation).stage == 1 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueC(flowStage, continuation, 1);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                // checkResult runs on the frame value before the upstream is read, as in
                // collectTimed37.
                CollectionUtils.checkResult(result);
                // collectTracked writes state 1 and collects into a CollectorWrapperB with code
                // 38; its return value comes back unchanged for the marker test.
                if (collectTracked(flowStage2, (FlowSource) flowStage.upstream, flowCollector, 38) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 32: SuspendLambdaImplB frame tagged 22, collectTracked with wrapper code
     * 46, the first-pass check done by CollectionUtils.checkResult as in collectBuffered1.
     */
    public static Object collectBuffered22(FlowStage flowStage, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        SuspendLambdaImplB flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage2 = (SuspendLambdaImplB) continuation).stage == 22 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueC(flowStage, continuation, 22);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                CollectionUtils.checkResult(result);
                // Reads upstream directly as a FlowSource, so this stage needs a single-source
                // FlowStage just like the awaitUpstream handlers.
                if (collectTracked(flowStage2, (FlowSource) flowStage.upstream, flowCollector, 46) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 37, dispatched directly by collect() even though stages 33 to 36 go
     * through collectUnknown: frame tag 36, wrapper code 53.
     */
    public static Object collectBuffered36(FlowStage flowStage, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        SuspendLambdaImplB flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage2 = (SuspendLambdaImplB) continuation).stage == 36 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueC(flowStage, continuation, 36);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                CollectionUtils.checkResult(result);
                if (collectTracked(flowStage2, (FlowSource) flowStage.upstream, flowCollector, 53) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 38, the highest stage collect() maps itself: frame tag 42, wrapper code
     * 56.
     */
    public static Object collectBuffered42(FlowStage flowStage, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        SuspendLambdaImplB flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage2 = (SuspendLambdaImplB) continuation).stage == 42 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueC(flowStage, continuation, 42);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                CollectionUtils.checkResult(result);
                if (collectTracked(flowStage2, (FlowSource) flowStage.upstream, flowCollector, 56) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 28. Its parameters run stage, collector, continuation, and the collector
     * is taken as an Object that goes into a ComposerFlowCollector with code 15 instead of a
     * CollectorWrapperB. No helper is used, so the state write and collect call are inline. Frame:
     * SuspendLambdaImplB tagged 5.
     */
    public static Object collectMapped15(FlowStage flowStage, Object obj, SuspendContinuation continuation) {
        // Assigned only in state 0; the resumed branch never reads the upstream.
        FlowSource collectPipe;
        SuspendLambdaImplB flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage2 = (SuspendLambdaImplB) continuation).stage == 5 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueC(flowStage, continuation, 5);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                CollectionUtils.checkResult(result);
                collectPipe = (FlowSource) flowStage.upstream;
                // Code 15 here and 16 in collectMapped16, together with their frame tags, are the
                // only differences between the two mapped handlers.
                ComposerFlowCollector mapped15 = new ComposerFlowCollector(obj, 15);
                // Written before collect so a suspension leaves the frame at state 1; on re-entry
                // the test at the top clears the sign bit and restores exactly this 1.
                flowStage2.stateFlags = 1;
                if (collectPipe.collect(mapped15, flowStage2) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 29: the same shape as collectMapped15, with SuspendLambdaImplB tag 6 and
     * ComposerFlowCollector code 16. Tags 5 and 6 differ from every other SuspendLambdaImplB tag
     * in this class, such as 1 for collectBuffered1 and 7 for collectChain7, so no two handlers
     * accept each other's frames.
     */
    public static Object collectMapped16(FlowStage flowStage, Object obj, SuspendContinuation continuation) {
        FlowSource collectPipe;
        SuspendLambdaImplB flowStage2;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage2 = (SuspendLambdaImplB) continuation).stage == 6 && ((i = flowStage2.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage2.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage2 = TimerFactory.newIndexedValueC(flowStage, continuation, 6);
        }
        Object result = flowStage2.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage2.stateFlags) {
            case 0:
                CollectionUtils.checkResult(result);
                collectPipe = (FlowSource) flowStage.upstream;
                ComposerFlowCollector mapped16 = new ComposerFlowCollector(obj, 16);
                flowStage2.stateFlags = 1;
                // The frame handed to collect carries state 1 and tag 6, the pair this method's
                // re-entry test looks for.
                if (collectPipe.collect(mapped16, flowStage2) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 48, reached through collectUnknown, and the first to use StageContinuation
     * frames, which it builds with a constructor. Here flowStage2 is the stage and flowStage the
     * frame, the reverse of the naming in the handlers above; the logic is unchanged. Frame tag 0,
     * wrapper code 67.
     */
    public static Object collectSource0(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 0 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 0);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                // Built inline because the only StageContinuation helper, collectInto, builds an
                // OffsetCollector, not a CollectorWrapperB.
                CollectorWrapperB wrapper = new CollectorWrapperB(flowCollector, 67);
                // State 1 is written before the collect call so that a resume of this frame takes
                // the case 1 branch instead of collecting again.
                flowStage.stateFlags = 1;
                if (upstreamFlow.collect(wrapper, flowStage) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 49: StageContinuation frame tagged 2, CollectorWrapperB with code 68.
     */
    public static Object collectSource2(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 2 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 2);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                // The code is one more than in collectSource0; the four source handlers use codes
                // 67 to 70 in stage order.
                CollectorWrapperB wrapper = new CollectorWrapperB(flowCollector, 68);
                flowStage.stateFlags = 1;
                if (upstreamFlow.collect(wrapper, flowStage) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 50: StageContinuation frame tagged 4, CollectorWrapperB with code 69.
     */
    public static Object collectSource4(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 4 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 4);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                CollectorWrapperB wrapper = new CollectorWrapperB(flowCollector, 69);
                flowStage.stateFlags = 1;
                if (upstreamFlow.collect(wrapper, flowStage) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 51: frame tag 6, wrapper code 70. Across the four source handlers the code
     * is 67 plus half the tag: tag 0 gives 67 and tag 6 gives 67 + 3 = 70.
     */
    public static Object collectSource6(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 6 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 6);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                CollectorWrapperB wrapper = new CollectorWrapperB(flowCollector, 70);
                flowStage.stateFlags = 1;
                if (upstreamFlow.collect(wrapper, flowStage) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 58, the stage set by the array constructor, and the only handler that does
     * not collect a single upstream. It passes the frame, a LazyFactory4 built over the array with
     * code 8, a SeedHolder built from 0 and null, the downstream collector and the array itself to
     * FlowCombiner.combine. Frame: StageContinuation tagged 33.
     */
    public static Object collectMerged33(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 33 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 33);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                // Checks the frame value directly rather than through awaitUpstream, because
                // awaitUpstream would cast the upstream to a single FlowSource and fail on the
                // array.
                ResultChecks.throwOnFailure(result);
                // Throws ClassCastException if this stage was built by the two-argument
                // constructor with 58, since upstream is then a single FlowSource.
                FlowSource[] flowArr = (FlowSource[]) flowStage2.upstream;
                LazyFactory4 lazy4 = new LazyFactory4(flowArr, 8);
                // A new holder is made on each first entry, so no seed value carries over from one
                // collection to the next through this stage.
                SeedHolder seedHolder = new SeedHolder(0, null);
                // Set before combine is called for the same reason as in the collecting handlers:
                // a suspended combine must resume into case 1, not start the combination again.
                flowStage.stateFlags = 1;
                // The array goes to combine both inside lazy4 and as the last argument; combine's
                // return is compared with the marker by identity, as collect's is in the other
                // handlers.
                if (FlowCombiner.combine(flowStage, lazy4, seedHolder, flowCollector, flowArr) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 52, first of the pipe group. Parameters are collector, stage,
     * continuation: collectUnknown passes them in this order, so obj is the downstream collector
     * and obj2 the FlowStage. Frame: StageContinuation tagged 8; the upstream is collected through
     * collectInto into an OffsetCollector with code 0.
     */
    public static Object collectPipe8(Object obj, Object obj2, SuspendContinuation continuation) {
        // Casting obj2, not obj, is what makes the argument order matter; a call with the stage
        // first would fail here with ClassCastException.
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 8 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 8);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                // Java evaluates arguments left to right, so awaitUpstream checks the frame value
                // and returns the upstream before collectInto sets the state and starts
                // collection.
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 0) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 53: StageContinuation frame tagged 12, OffsetCollector with code 1. It
     * repeats collectInto inline, so edits to collectInto do not reach it.
     */
    public static Object collectPipe12(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 12 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 12);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstream = awaitUpstream(flowStage2, result);
                // The same wrapper collectInto would build for code 1, created around the
                // downstream collector passed as obj.
                OffsetCollector offsetCollector = new OffsetCollector(obj, 1);
                // Written before collect so that a suspended collection resumes this frame into
                // case 1.
                flowStage.stateFlags = 1;
                if (upstream.collect(offsetCollector, flowStage) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 54: StageContinuation frame tagged 14, collectInto with OffsetCollector
     * code 2.
     */
    public static Object collectPipe14(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 14 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 14);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 2) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 55: frame tag 27, OffsetCollector code 3.
     */
    public static Object collectPipe27(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 27 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 27);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 3) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 56: frame tag 29, OffsetCollector code 4.
     */
    public static Object collectPipe29(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 29 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 29);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 4) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 57: frame tag 31, OffsetCollector code 5. Stage 58 comes between this and
     * collectPipe34 but goes to collectMerged33, so the pipe codes resume at 6 with stage 59.
     */
    public static Object collectPipe31(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 31 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 31);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 5) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 59: frame tag 34, OffsetCollector code 6.
     */
    public static Object collectPipe34(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 34 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 34);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 6) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 60: frame tag 36, OffsetCollector code 7.
     */
    public static Object collectPipe36(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 36 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 36);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 7) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 61: frame tag 38, OffsetCollector code 8.
     */
    public static Object collectPipe38(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 38 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 38);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 8) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 62: frame tag 41, OffsetCollector code 11, the code that follows 8 from
     * collectPipe38.
     */
    public static Object collectPipe41(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 41 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 41);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 11) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 63: frame tag 43, OffsetCollector code 12.
     */
    public static Object collectPipe43(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 43 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 43);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 12) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 64: frame tag 45, OffsetCollector code 13.
     */
    public static Object collectPipe45(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 45 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 45);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 13) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 65: frame tag 47, OffsetCollector code 14.
     */
    public static Object collectPipe47(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 47 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 47);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 14) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 66: frame tag 52, OffsetCollector code 15.
     */
    public static Object collectPipe52(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 52 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 52);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 15) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 67: frame tag 54, OffsetCollector code 16.
     */
    public static Object collectPipe54(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 54 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 54);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 16) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 68: frame tag 56, OffsetCollector code 17.
     */
    public static Object collectPipe56(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 56 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 56);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 17) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 69: frame tag 58, OffsetCollector code 18. The tag happens to equal the
     * combining stage number, but tags are matched only against frames, never against stages.
     */
    public static Object collectPipe58(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 58 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 58);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 18) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 70, the highest stage any switch maps: frame tag 60, OffsetCollector code
     * 19. Stage 71 and above reach no handler and collect() returns null.
     */
    public static Object collectPipe60(Object obj, Object obj2, SuspendContinuation continuation) {
        FlowStage flowStage2 = (FlowStage) obj2;
        StageContinuation flowStage;
        int i;
        if (continuation instanceof StageContinuation && (flowStage = (StageContinuation) continuation).stage == 60 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = new StageContinuation(flowStage2, continuation, 60);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                if (collectInto(obj, flowStage, awaitUpstream(flowStage2, result), 19) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 30: SuspendLambdaImplB frame from TimerFactory.newIndexedValueC, tag 7,
     * collected through collectTracked with code 39. Unlike collectBuffered1 and its siblings, it
     * reads the upstream through awaitUpstream, so the first-pass value is checked by
     * ResultChecks.throwOnFailure rather than CollectionUtils.checkResult.
     */
    public static Object collectChain7(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 7 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 7);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 39) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 31: SuspendLambdaImplB frame tagged 20, collectTracked with code 45.
     */
    public static Object collectChain20(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 20 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 20);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 45) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 33, reached through collectUnknown: frame tag 25, collectTracked with code
     * 48. The argument order matches collect()'s own calls, so collectUnknown passes obj,
     * continuation, collector unchanged.
     */
    public static Object collectChain25(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 25 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 25);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 48) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 34: frame tag 28, collectTracked with code 50.
     */
    public static Object collectChain28(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 28 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 28);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 50) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 35: frame tag 30, collectTracked with code 51.
     */
    public static Object collectChain30(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 30 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 30);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 51) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 36: frame tag 32, collectTracked with code 52. Stage 37 goes back to
     * collect() and collectBuffered36.
     */
    public static Object collectChain32(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 32 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 32);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 52) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 39: frame tag 49, collectTracked with code 57.
     */
    public static Object collectChain49(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 49 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 49);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 57) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 40: frame tag 54, collectTracked with code 58.
     */
    public static Object collectChain54(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 54 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 54);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 58) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 41: frame tag 56, collectTracked with code 59.
     */
    public static Object collectChain56(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 56 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 56);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 59) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 42: frame tag 58, collectTracked with code 60.
     */
    public static Object collectChain58(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 58 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 58);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 60) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 43: frame tag 60, collectTracked with code 61.
     */
    public static Object collectChain60(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 60 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 60);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 61) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 44: frame tag 62, collectTracked with code 62; here tag and code coincide,
     * but they serve different purposes as in every other handler.
     */
    public static Object collectChain62(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 62 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 62);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 62) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 45: frame tag 64, collectTracked with code 63.
     */
    public static Object collectChain64(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 64 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 64);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 63) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 46: frame tag 67, collectTracked with code 65.
     */
    public static Object collectChain67(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 67 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 67);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 65) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handler for stage 47, the last of the chain group: frame tag 69, collectTracked with code
     * 66. Stage 48 starts the StageContinuation handlers.
     */
    public static Object collectChain69(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector) {
        FlowStage flowStage2 = (FlowStage) obj;
        SuspendLambdaImplB flowStage;
        int i;
        if (continuation instanceof SuspendLambdaImplB && (flowStage = (SuspendLambdaImplB) continuation).stage == 69 && ((i = flowStage.stateFlags) & Integer.MIN_VALUE) != 0) {
            flowStage.stateFlags = i - Integer.MIN_VALUE;
        } else {
            flowStage = TimerFactory.newIndexedValueC(flowStage2, continuation, 69);
        }
        Object result = flowStage.secondaryTarget;
        SuspensionMarkers coroutine_suspended = SuspensionMarkers.COROUTINE_SUSPENDED;
        switch (flowStage.stateFlags) {
            case 0:
                FlowSource upstreamFlow = awaitUpstream(flowStage2, result);
                if (collectTracked(flowStage, upstreamFlow, flowCollector, 66) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.invalidState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared first step of most handlers: the frame value goes to ResultChecks.throwOnFailure
     * before upstream is read, so that check happens before any collection starts. The result is
     * always cast to a single FlowSource, which is why collectMerged33 does not use this method.
     */
    public static FlowSource awaitUpstream(FlowStage flowStage, Object obj) {
        ResultChecks.throwOnFailure(obj);
        return (FlowSource) flowStage.upstream;
    }

    /**
     * StageContinuation helper for the pipe group: wraps the given collector in an OffsetCollector
     * with code i, writes state 1, then collects. The state write comes first because the frame is
     * handed to collect and a suspension resumes it later; the return value, including
     * COROUTINE_SUSPENDED, goes back unchanged for the caller to compare.
     */
    public static Object collectInto(Object obj, StageContinuation stageContinuation, FlowSource flow, int i) {
        OffsetCollector switch31 = new OffsetCollector(obj, i);
        stageContinuation.stateFlags = 1;
        return flow.collect(switch31, stageContinuation);
    }

    /**
     * SuspendLambdaImplA helper used by the seven timed-chain handlers and collectTimed37: wraps
     * flowCollector in a CollectorWrapperB with code i, sets state 1 and collects. collectSwitched
     * and collectTracked have the same body for their own frame classes, so a change made to one
     * does not reach the others.
     */
    public static Object collectChained(SuspendLambdaImplA suspendLambdaImplA, FlowSource flow, FlowCollector6 flowCollector, int i) {
        CollectorWrapperB collectorWrapperA = new CollectorWrapperB(flowCollector, i);
        suspendLambdaImplA.stateFlags = 1;
        return flow.collect(collectorWrapperA, suspendLambdaImplA);
    }

    /**
     * The same steps as collectChained for SuspendLambdaState frames; used by every switch handler
     * except collectSwitch3, which repeats the steps inline.
     */
    public static Object collectSwitched(SuspendLambdaState suspendLambdaState, FlowSource flow, FlowCollector6 flowCollector, int i) {
        CollectorWrapperB collectorWrapperA = new CollectorWrapperB(flowCollector, i);
        suspendLambdaState.stateFlags = 1;
        return flow.collect(collectorWrapperA, suspendLambdaState);
    }

    /**
     * The same steps for SuspendLambdaImplB frames; used by the buffered and chain handlers but
     * not by the two mapped handlers, which build a ComposerFlowCollector instead.
     */
    public static Object collectTracked(SuspendLambdaImplB suspendLambdaImplB, FlowSource flow, FlowCollector6 flowCollector, int i) {
        CollectorWrapperB collectorWrapperA = new CollectorWrapperB(flowCollector, i);
        suspendLambdaImplB.stateFlags = 1;
        return flow.collect(collectorWrapperA, suspendLambdaImplB);
    }

    // Handles the stages that collect() does not dispatch itself; returns null for any other stage.
    public static Object collectUnknown(Object obj, SuspendContinuation continuation, FlowCollector6 flowCollector, int i) {
        // Switches on the passed number, not on the stage object, so the two must agree; collect()
        // passes its own field. The chain and source cases keep the stage, continuation, collector
        // order, while the pipe cases pass the collector first and the stage second to match their
        // parameter lists.
        switch (i) {
            case 33:
                // Stages 33 to 36 map to chain handlers because collect() skips those four values
                // between its cases 32 and 37.
                return collectChain25(obj, continuation, flowCollector);
            case 34:
                return collectChain28(obj, continuation, flowCollector);
            case 35:
                return collectChain30(obj, continuation, flowCollector);
            case 36:
                return collectChain32(obj, continuation, flowCollector);
            case 39:
                return collectChain49(obj, continuation, flowCollector);
            case 40:
                return collectChain54(obj, continuation, flowCollector);
            case 41:
                return collectChain56(obj, continuation, flowCollector);
            case 42:
                return collectChain58(obj, continuation, flowCollector);
            case 43:
                return collectChain60(obj, continuation, flowCollector);
            case 44:
                return collectChain62(obj, continuation, flowCollector);
            case 45:
                return collectChain64(obj, continuation, flowCollector);
            case 46:
                return collectChain67(obj, continuation, flowCollector);
            case 47:
                return collectChain69(obj, continuation, flowCollector);
            case 48:
                // Stages 48 to 51 map to the source handlers, the StageContinuation group that
                // wraps with CollectorWrapperB rather than OffsetCollector.
                return collectSource0(obj, continuation, flowCollector);
            case 49:
                return collectSource2(obj, continuation, flowCollector);
            case 50:
                return collectSource4(obj, continuation, flowCollector);
            case 51:
                return collectSource6(obj, continuation, flowCollector);
            case 52:
                // Collector first, stage second: collectPipe8 casts its second argument to
                // FlowStage, so swapping them would fail with ClassCastException.
                return collectPipe8(flowCollector, obj, continuation);
            case 53:
                return collectPipe12(flowCollector, obj, continuation);
            case 54:
                return collectPipe14(flowCollector, obj, continuation);
            case 55:
                return collectPipe27(flowCollector, obj, continuation);
            case 56:
                return collectPipe29(flowCollector, obj, continuation);
            case 57:
                return collectPipe31(flowCollector, obj, continuation);
            case 58:
                // The array constructor's fixed stage lands here; the call keeps the chain order
                // because collectMerged33 casts its first argument to FlowStage.
                return collectMerged33(obj, continuation, flowCollector);
            case 59:
                return collectPipe34(flowCollector, obj, continuation);
            case 60:
                return collectPipe36(flowCollector, obj, continuation);
            case 61:
                return collectPipe38(flowCollector, obj, continuation);
            case 62:
                return collectPipe41(flowCollector, obj, continuation);
            case 63:
                return collectPipe43(flowCollector, obj, continuation);
            case 64:
                return collectPipe45(flowCollector, obj, continuation);
            case 65:
                return collectPipe47(flowCollector, obj, continuation);
            case 66:
                return collectPipe52(flowCollector, obj, continuation);
            case 67:
                return collectPipe54(flowCollector, obj, continuation);
            case 68:
                return collectPipe56(flowCollector, obj, continuation);
            case 69:
                return collectPipe58(flowCollector, obj, continuation);
            case 70:
                return collectPipe60(flowCollector, obj, continuation);
            // For example a stage of -1 or 71 ends here before any frame is built or any upstream
            // is touched.
            default:
                return null;
        }
    }
}
