/*
 * Collects an upstream Flow in one of many variants, chosen by stateId. In most variants the
 * upstream is source and the caller's emitter is wrapped by TransformCollector.wrap together with
 * value. In branches 5, 6, 7, 12 and 16 the upstream is value, and source goes to
 * TransformCollector.wrapValue. In branches 3, 4 and 13, source is a Flow[] that FlowCombiner
 * merges, with value held in a CombineTransform. Every branch except 0 runs a two-step resumable
 * state machine: step 0 checks the pending result, records step 1 and starts collection, and step
 * 1 runs only after a suspension and rethrows any failure. collect returns COROUTINE_SUSPENDED
 * while the upstream is suspended and Unit.INSTANCE once it completes.
 */
package app.ui;

import kotlin.Unit;

/**
 * The three fields are final and set only by the constructor, so the branch an instance runs is
 * fixed when it is built. Every call to collect on the same instance takes the same case, and each
 * call builds or reuses its own continuation frame.
 */
public final class FlowTransform implements Flow {
    /**
     * Selects the collect branch. Values 0 through 20 each have their own case. Every other value,
     * negative ones included, runs the default case.
     */
    public final int stateId;
    /**
     * Upstream input whose expected type depends on the branch. It is cast to Flow in the
     * getSource branches and to Flow[] in branches 3, 4 and 13. It is passed unchanged to
     * wrapValue in the branches that collect value instead. A mismatched runtime type fails with
     * ClassCastException as soon as that branch reaches step 0.
     */
    public final Object source;
    /**
     * Companion to source. In most branches it is passed to TransformCollector.wrap, and in the
     * combining branches it is placed in a CombineTransform. In branches 5, 6, 7, 12 and 16 it is
     * cast to Flow and collected as the upstream itself.
     */
    public final Object value;

    /**
     * The argument order differs from the field order: the second argument becomes value and the
     * third becomes source. Callers must therefore pass the companion before the upstream, or the
     * casts in collect will fail.
     */
    public FlowTransform(int stateId, Object value, Object source) {
        this.stateId = stateId;
        this.value = value;
        this.source = source;
    }

    /**
     * Shared by every branch whose upstream is source. It first runs ResultUtils.throwOnFailure on
     * the continuation's pending result, then casts source to Flow. sourceArg is used only for
     * that check. If the check throws, source is never read.
     */
    public static Flow getSource(FlowTransform transform, Object sourceArg) {
        ResultUtils.throwOnFailure(sourceArg);
        // This cast throws ClassCastException when source is not a Flow. One example is an
        // instance built for a combining branch, where source holds a Flow[].
        return (Flow) transform.source;
    }

    // Each case reuses the caller's continuation only when it belongs to that case and its label
    // carries the resume flag (sign bit); otherwise a fresh continuation is created.
    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        // Each branch picks its own continuation class and kind tag. It starts exactly one
        // upstream collection and returns either the suspension marker or Unit.INSTANCE. A caller
        // that gets COROUTINE_SUSPENDED must not treat the collection as finished, because
        // completion arrives later through the continuation.
        switch (stateId) {
            case 0: {
                // Branch 0 keeps no state of its own. It hands the caller's continuation straight
                // to the upstream, so a suspension resumes the caller directly and nothing in this
                // method runs again for that call.
                Object result = ((Flow) source).collect(TransformCollector.wrap(emitter, value, 1), continuation);
                // Only the suspension marker is propagated. Any other value returned by the
                // upstream is dropped and replaced by Unit.INSTANCE below.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A frame is reused only if it is a TransformContinuation whose kind is 22. Branch
                // 2 uses the same class with kind 36, so the kind check stops one branch from
                // resuming the other's frame. In every other case a new frame is created that
                // wraps the caller's continuation.
                if (!(continuation instanceof TransformContinuation)) {
                    continuation = TransformContinuation.create(this, continuation, 22);
                } else if (((TransformContinuation) continuation).kind != 22) {
                    continuation = TransformContinuation.create(this, continuation, 22);
                } else {
                    TransformContinuation cont = (TransformContinuation) continuation;
                    // Worked number: a frame parked at step 1 with the flag set holds -2147483647.
                    // Subtracting Integer.MIN_VALUE gives -2147483647 + 2147483648 = 1, so the
                    // inner switch takes step 1.
                    if (cont.label < 0) {
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        // A non-negative label means this call is not a resumption of this frame.
                        // A fresh frame is built on top of the given continuation, which leaves
                        // the existing frame's state untouched.
                        cont = TransformContinuation.create(this, continuation, 22);
                        continuation = cont;
                    }
                }
                TransformContinuation mapCont = (TransformContinuation) continuation;
                // Holds the value delivered when the frame is resumed. Step 0 passes it to
                // getSource for the failure check, and step 1 rethrows it directly if it signals a
                // failure.
                Object result = mapCont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (mapCont.label) {
                    case 0:
                        Flow srcFlow = getSource(this, result);
                        TransformCollector collector = TransformCollector.wrap(emitter, value, 10);
                        // The label must be set before calling collect. If collect suspends, the
                        // resume re-enters with label 1 and skips to step 1. If the label were
                        // written afterwards, a resume would start a second collection of the
                        // upstream.
                        mapCont.label = 1;
                        result = srcFlow.collect(collector, mapCont);
                        // An identity comparison with the marker decides the outcome. A suspension
                        // is returned up the chain, and any other result means the upstream
                        // finished synchronously, so the branch falls through to Unit.
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // Reached only when this frame is resumed after step 0 suspended. A
                        // failure result is rethrown here, so an exception from the upstream
                        // surfaces to the caller of collect.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        // After the flag is cleared, any label other than 0 or 1 does not match
                        // this two-step machine, so illegalResumeState's exception is thrown.
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Same two-step machine as branch 1, but with TransformContinuation kind 36 and
                // wrapper tag 12 instead of 22 and 10.
                if (!(continuation instanceof TransformContinuation)) {
                    continuation = TransformContinuation.create(this, continuation, 36);
                } else if (((TransformContinuation) continuation).kind != 36) {
                    continuation = TransformContinuation.create(this, continuation, 36);
                } else {
                    TransformContinuation cont = (TransformContinuation) continuation;
                    if (cont.label < 0) {
                        // Clearing the sign bit restores the step number the frame recorded before
                        // it suspended.
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        cont = TransformContinuation.create(this, continuation, 36);
                        continuation = cont;
                    }
                }
                TransformContinuation mapCont = (TransformContinuation) continuation;
                Object result = mapCont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (mapCont.label) {
                    case 0:
                        Flow srcFlow = getSource(this, result);
                        // Tag 12 is the only difference from branch 1's wrapper. The emitter and
                        // value are passed in the same order.
                        TransformCollector collector = TransformCollector.wrap(emitter, value, 12);
                        mapCont.label = 1;
                        result = srcFlow.collect(collector, mapCont);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Branch 3 merges several upstreams and uses CollectContinuation with kind 14.
                // Branch 4 uses the same class with kind 15, so their frames never mix.
                if (!(continuation instanceof CollectContinuation)) {
                    continuation = CollectContinuation.create(this, continuation, 14);
                } else if (((CollectContinuation) continuation).kind != 14) {
                    continuation = CollectContinuation.create(this, continuation, 14);
                } else {
                    CollectContinuation cont = (CollectContinuation) continuation;
                    if (cont.label < 0) {
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        cont = CollectContinuation.create(this, continuation, 14);
                        continuation = cont;
                    }
                }
                CollectContinuation combineCont = (CollectContinuation) continuation;
                Object result = combineCont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (combineCont.label) {
                    case 0:
                        // The pending result is checked directly here because this branch does not
                        // go through getSource. source is then read as an array, so an instance
                        // built for this branch must hold a Flow[].
                        ResultUtils.throwOnFailure(result);
                        Flow[] flows = (Flow[]) source;
                        // The same flows array is given both to ArrayFactory and, below, directly
                        // to FlowCombiner.combine. The pair of tags here, 27 for the factory and 5
                        // for the transform, differs from branch 4 (28 and 6) and branch 13 (37
                        // and 8).
                        ArrayFactory arrayFactory = new ArrayFactory(flows, 27);
                        // value goes into the CombineTransform with null as its second argument.
                        CombineTransform combineTransform = new CombineTransform(value, null, 5);
                        combineCont.label = 1;
                        // combine takes this branch's frame as its first argument. Its result is
                        // checked against the marker in the same way as a single-flow collect.
                        result = FlowCombiner.combine(combineCont, arrayFactory, combineTransform, emitter, flows);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // On resume, a failure from the combined collection is rethrown here
                        // before the branch returns Unit.
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Identical to branch 3 except for continuation kind 15 and tags 28 and 6. Branch
                // 7 also uses kind 15, but with FlatMapContinuation, so the instanceof test keeps
                // the two frames apart.
                if (!(continuation instanceof CollectContinuation)) {
                    continuation = CollectContinuation.create(this, continuation, 15);
                } else if (((CollectContinuation) continuation).kind != 15) {
                    continuation = CollectContinuation.create(this, continuation, 15);
                } else {
                    CollectContinuation cont = (CollectContinuation) continuation;
                    if (cont.label < 0) {
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        cont = CollectContinuation.create(this, continuation, 15);
                        continuation = cont;
                    }
                }
                CollectContinuation combineCont = (CollectContinuation) continuation;
                Object result = combineCont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (combineCont.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        Flow[] flows = (Flow[]) source;
                        // Tag 28 here pairs with CombineTransform tag 6 on the next line. The
                        // flows array is again shared between the factory and the combine call.
                        ArrayFactory arrayFactory = new ArrayFactory(flows, 28);
                        CombineTransform combineTransform = new CombineTransform(value, null, 6);
                        combineCont.label = 1;
                        result = FlowCombiner.combine(combineCont, arrayFactory, combineTransform, emitter, flows);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Kind 36 also appears in branches 2 and 19. Those branches use other continuation
                // classes, so only a CollectContinuation of kind 36 is reused here.
                if (!(continuation instanceof CollectContinuation)) {
                    continuation = CollectContinuation.create(this, continuation, 36);
                } else if (((CollectContinuation) continuation).kind != 36) {
                    continuation = CollectContinuation.create(this, continuation, 36);
                } else {
                    CollectContinuation cont = (CollectContinuation) continuation;
                    if (cont.label < 0) {
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        cont = CollectContinuation.create(this, continuation, 36);
                        continuation = cont;
                    }
                }
                CollectContinuation collectCont = (CollectContinuation) continuation;
                Object result = collectCont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (collectCont.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // The roles swap here: value is the upstream, and source is handed to
                        // wrapValue together with the emitter. An instance built for this branch
                        // must therefore hold a Flow in value. source may be of any type, since it
                        // is not cast here.
                        Flow valueFlow = (Flow) value;
                        // wrapValue takes source first and the emitter second, the reverse of
                        // wrap, which takes the emitter first.
                        TransformCollector collector = TransformCollector.wrapValue(source, emitter, 20);
                        collectCont.label = 1;
                        result = valueFlow.collect(collector, collectCont);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if (!(continuation instanceof CollectContinuation)) {
                    // Same shape as branch 5, with CollectContinuation kind 59 and wrapValue tag
                    // 21.
                    continuation = CollectContinuation.create(this, continuation, 59);
                } else if (((CollectContinuation) continuation).kind != 59) {
                    continuation = CollectContinuation.create(this, continuation, 59);
                } else {
                    CollectContinuation cont = (CollectContinuation) continuation;
                    if (cont.label < 0) {
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        cont = CollectContinuation.create(this, continuation, 59);
                        continuation = cont;
                    }
                }
                CollectContinuation collectCont = (CollectContinuation) continuation;
                Object result = collectCont.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (collectCont.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // As in branch 5, value must be a Flow here, or the cast throws before any
                        // collection starts.
                        Flow valueFlow = (Flow) value;
                        TransformCollector collector = TransformCollector.wrapValue(source, emitter, 21);
                        collectCont.label = 1;
                        result = valueFlow.collect(collector, collectCont);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Branches 7 to 10 use FlatMapContinuation. Branch 7 collects value in the manner
                // of branch 5, while branches 8 to 10 collect source in the manner of branch 1.
                if (!(continuation instanceof FlatMapContinuation)) {
                    continuation = FlatMapContinuation.create(this, continuation, 15);
                } else if (((FlatMapContinuation) continuation).kind != 15) {
                    continuation = FlatMapContinuation.create(this, continuation, 15);
                } else {
                    FlatMapContinuation cont = (FlatMapContinuation) continuation;
                    if (cont.label < 0) {
                        cont.label -= Integer.MIN_VALUE;
                    } else {
                        cont = FlatMapContinuation.create(this, continuation, 15);
                        continuation = cont;
                    }
                }
                FlatMapContinuation cont2 = (FlatMapContinuation) continuation;
                Object result = cont2.result;
                // Despite its name, this variable holds the suspension marker, not a continuation.
                // It is compared by identity with the collect result.
                CoroutineSingletons callerCont = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont2.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        final Flow flowA = (Flow) value;
                        TransformCollector wrapCont7 = TransformCollector.wrapValue(source, emitter, 27);
                        cont2.label = 1;
                        // The frame cont2 is passed on as the continuation, so a suspension inside
                        // flowA resumes this branch at step 1.
                        result = flowA.collect(wrapCont7, cont2);
                        if (result == callerCont) {
                            return callerCont;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 8:
                if (!(continuation instanceof FlatMapContinuation)) {
                    // FlatMapContinuation kind 23 is distinct from FlowCollectContinuation kind 23
                    // in branch 15 because the classes differ.
                    continuation = FlatMapContinuation.create(this, continuation, 23);
                } else if (((FlatMapContinuation) continuation).kind != 23) {
                    continuation = FlatMapContinuation.create(this, continuation, 23);
                } else {
                    FlatMapContinuation cont3 = (FlatMapContinuation) continuation;
                    if (cont3.label < 0) {
                        cont3.label -= Integer.MIN_VALUE;
                    } else {
                        cont3 = FlatMapContinuation.create(this, continuation, 23);
                        continuation = cont3;
                    }
                }
                FlatMapContinuation cont4 = (FlatMapContinuation) continuation;
                Object result2 = cont4.result;
                CoroutineSingletons callerCont2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont4.label) {
                    case 0:
                        // getSource both checks result2 and returns source, so step 0 needs no
                        // separate throwOnFailure call in this branch.
                        final Flow flowB = getSource(this, result2);
                        // Wrapper tag 28 here matches the number branch 4 gives its ArrayFactory,
                        // but the two calls go to different types.
                        TransformCollector wrapCont8 = TransformCollector.wrap(emitter, value, 28);
                        cont4.label = 1;
                        result2 = flowB.collect(wrapCont8, cont4);
                        if (result2 == callerCont2) {
                            return callerCont2;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result2);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 9:
                if (!(continuation instanceof FlatMapContinuation)) {
                    // Branch 9 repeats branch 8 with kind 52 and wrapper tag 29.
                    continuation = FlatMapContinuation.create(this, continuation, 52);
                } else if (((FlatMapContinuation) continuation).kind != 52) {
                    continuation = FlatMapContinuation.create(this, continuation, 52);
                } else {
                    FlatMapContinuation cont5 = (FlatMapContinuation) continuation;
                    if (cont5.label < 0) {
                        cont5.label -= Integer.MIN_VALUE;
                    } else {
                        cont5 = FlatMapContinuation.create(this, continuation, 52);
                        continuation = cont5;
                    }
                }
                FlatMapContinuation cont6 = (FlatMapContinuation) continuation;
                Object result3 = cont6.result;
                CoroutineSingletons callerCont3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont6.label) {
                    case 0:
                        final Flow flowC = getSource(this, result3);
                        TransformCollector wrapCont9 = TransformCollector.wrap(emitter, value, 29);
                        cont6.label = 1;
                        // The frame cont6 already has label 1 when passed here, so a resume skips
                        // straight to the failure check.
                        result3 = flowC.collect(wrapCont9, cont6);
                        if (result3 == callerCont3) {
                            return callerCont3;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result3);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 10:
                if (!(continuation instanceof FlatMapContinuation)) {
                    // Branch 10 repeats branch 8 with kind 68 and wrapper tag 32.
                    continuation = FlatMapContinuation.create(this, continuation, 68);
                } else if (((FlatMapContinuation) continuation).kind != 68) {
                    continuation = FlatMapContinuation.create(this, continuation, 68);
                } else {
                    FlatMapContinuation cont7 = (FlatMapContinuation) continuation;
                    if (cont7.label < 0) {
                        cont7.label -= Integer.MIN_VALUE;
                    } else {
                        cont7 = FlatMapContinuation.create(this, continuation, 68);
                        continuation = cont7;
                    }
                }
                FlatMapContinuation cont8 = (FlatMapContinuation) continuation;
                Object result4 = cont8.result;
                CoroutineSingletons callerCont4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont8.label) {
                    case 0:
                        final Flow flowD = getSource(this, result4);
                        TransformCollector wrapCont10 = TransformCollector.wrap(emitter, value, 32);
                        cont8.label = 1;
                        // Only the marker returned by this call decides whether the branch
                        // suspends. Any other value is replaced by Unit.
                        result4 = flowD.collect(wrapCont10, cont8);
                        if (result4 == callerCont4) {
                            return callerCont4;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result4);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 11:
                // From branch 11 onward the frame is a FlowCollectContinuation. It stores its step
                // in resumeState and its resume value in target, but the reuse and flag rules are
                // unchanged.
                if (!(continuation instanceof FlowCollectContinuation)) {
                    continuation = FlowCollectContinuation.create(this, continuation, 3);
                } else if (((FlowCollectContinuation) continuation).kind != 3) {
                    continuation = FlowCollectContinuation.create(this, continuation, 3);
                } else {
                    FlowCollectContinuation cont9 = (FlowCollectContinuation) continuation;
                    if (cont9.resumeState < 0) {
                        // Worked number: a resumeState of -2147483647 minus Integer.MIN_VALUE
                        // equals 1, so this frame continues at step 1.
                        cont9.resumeState -= Integer.MIN_VALUE;
                    } else {
                        cont9 = FlowCollectContinuation.create(this, continuation, 3);
                        continuation = cont9;
                    }
                }
                FlowCollectContinuation cont10 = (FlowCollectContinuation) continuation;
                // target starts as the resume value and is then reused to hold the collect result,
                // so one variable serves both the failure check and the suspension test.
                Object target = cont10.target;
                CoroutineSingletons callerCont5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont10.resumeState) {
                    case 0:
                        Flow srcFlow = getSource(this, target);
                        TransformCollector wrapCont11 = TransformCollector.wrap(emitter, value, 33);
                        // Recording step 1 before the call is what lets a resume skip the restart,
                        // as in the earlier branches.
                        cont10.resumeState = 1;
                        target = srcFlow.collect(wrapCont11, cont10);
                        if (target == callerCont5) {
                            return callerCont5;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(target);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 12:
                // Branch 12 uses kind 6 and collects value as the upstream, as branch 5 does.
                if (!(continuation instanceof FlowCollectContinuation)) {
                    continuation = FlowCollectContinuation.create(this, continuation, 6);
                } else if (((FlowCollectContinuation) continuation).kind != 6) {
                    continuation = FlowCollectContinuation.create(this, continuation, 6);
                } else {
                    FlowCollectContinuation cont11 = (FlowCollectContinuation) continuation;
                    if (cont11.resumeState < 0) {
                        cont11.resumeState -= Integer.MIN_VALUE;
                    } else {
                        cont11 = FlowCollectContinuation.create(this, continuation, 6);
                        continuation = cont11;
                    }
                }
                FlowCollectContinuation cont12 = (FlowCollectContinuation) continuation;
                Object target2 = cont12.target;
                CoroutineSingletons callerCont6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont12.resumeState) {
                    case 0:
                        ResultUtils.throwOnFailure(target2);
                        final Flow flowE = (Flow) value;
                        // Tag 34 also appears as a continuation kind in branch 18, but there it
                        // tags a different class.
                        TransformCollector wrapCont12 = TransformCollector.wrapValue(source, emitter, 34);
                        cont12.resumeState = 1;
                        target2 = flowE.collect(wrapCont12, cont12);
                        if (target2 == callerCont6) {
                            return callerCont6;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(target2);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 13:
                // Branch 13 combines like branch 3, but with a FlowCollectContinuation of kind 10
                // instead of a CollectContinuation.
                if (!(continuation instanceof FlowCollectContinuation)) {
                    continuation = FlowCollectContinuation.create(this, continuation, 10);
                } else if (((FlowCollectContinuation) continuation).kind != 10) {
                    continuation = FlowCollectContinuation.create(this, continuation, 10);
                } else {
                    FlowCollectContinuation cont13 = (FlowCollectContinuation) continuation;
                    if (cont13.resumeState < 0) {
                        cont13.resumeState -= Integer.MIN_VALUE;
                    } else {
                        cont13 = FlowCollectContinuation.create(this, continuation, 10);
                        continuation = cont13;
                    }
                }
                FlowCollectContinuation cont14 = (FlowCollectContinuation) continuation;
                Object target3 = cont14.target;
                CoroutineSingletons callerCont7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont14.resumeState) {
                    case 0:
                        ResultUtils.throwOnFailure(target3);
                        // An instance built for this branch must hold a Flow[] in source, or this
                        // cast throws.
                        Flow[] flowsF = (Flow[]) source;
                        ArrayFactory arrayFactory13 = new ArrayFactory(flowsF, 37);
                        CombineTransform combineTransform13 = new CombineTransform(value, null, 8);
                        cont14.resumeState = 1;
                        // The frame cont14 is passed as the first argument, and a resume lands at
                        // step 1, which only checks for failure.
                        target3 = FlowCombiner.combine(cont14, arrayFactory13, combineTransform13, emitter, flowsF);
                        if (target3 == callerCont7) {
                            return callerCont7;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(target3);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 14:
                // Branch 14 collects source with kind 11 and wrapper tag 35.
                if (!(continuation instanceof FlowCollectContinuation)) {
                    continuation = FlowCollectContinuation.create(this, continuation, 11);
                } else if (((FlowCollectContinuation) continuation).kind != 11) {
                    continuation = FlowCollectContinuation.create(this, continuation, 11);
                } else {
                    FlowCollectContinuation cont15 = (FlowCollectContinuation) continuation;
                    if (cont15.resumeState < 0) {
                        cont15.resumeState -= Integer.MIN_VALUE;
                    } else {
                        cont15 = FlowCollectContinuation.create(this, continuation, 11);
                        continuation = cont15;
                    }
                }
                FlowCollectContinuation cont16 = (FlowCollectContinuation) continuation;
                Object target4 = cont16.target;
                CoroutineSingletons callerCont8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont16.resumeState) {
                    case 0:
                        Flow srcFlow2 = getSource(this, target4);
                        TransformCollector wrapCont14 = TransformCollector.wrap(emitter, value, 35);
                        cont16.resumeState = 1;
                        target4 = srcFlow2.collect(wrapCont14, cont16);
                        if (target4 == callerCont8) {
                            return callerCont8;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(target4);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 15:
                if (!(continuation instanceof FlowCollectContinuation)) {
                    // Branch 15 collects source with kind 23 and wrapper tag 38.
                    continuation = FlowCollectContinuation.create(this, continuation, 23);
                } else if (((FlowCollectContinuation) continuation).kind != 23) {
                    continuation = FlowCollectContinuation.create(this, continuation, 23);
                } else {
                    FlowCollectContinuation cont17 = (FlowCollectContinuation) continuation;
                    if (cont17.resumeState < 0) {
                        cont17.resumeState -= Integer.MIN_VALUE;
                    } else {
                        cont17 = FlowCollectContinuation.create(this, continuation, 23);
                        continuation = cont17;
                    }
                }
                FlowCollectContinuation cont18 = (FlowCollectContinuation) continuation;
                Object target5 = cont18.target;
                CoroutineSingletons callerCont9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont18.resumeState) {
                    case 0:
                        Flow srcFlow3 = getSource(this, target5);
                        TransformCollector wrapCont15 = TransformCollector.wrap(emitter, value, 38);
                        cont18.resumeState = 1;
                        target5 = srcFlow3.collect(wrapCont15, cont18);
                        if (target5 == callerCont9) {
                            return callerCont9;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(target5);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 16:
                if (!(continuation instanceof FlowCollectContinuation)) {
                    // Branch 16 collects value with kind 55 and wrapValue tag 41.
                    continuation = FlowCollectContinuation.create(this, continuation, 55);
                } else if (((FlowCollectContinuation) continuation).kind != 55) {
                    continuation = FlowCollectContinuation.create(this, continuation, 55);
                } else {
                    FlowCollectContinuation cont19 = (FlowCollectContinuation) continuation;
                    if (cont19.resumeState < 0) {
                        cont19.resumeState -= Integer.MIN_VALUE;
                    } else {
                        cont19 = FlowCollectContinuation.create(this, continuation, 55);
                        continuation = cont19;
                    }
                }
                FlowCollectContinuation cont20 = (FlowCollectContinuation) continuation;
                Object target6 = cont20.target;
                CoroutineSingletons callerCont10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont20.resumeState) {
                    case 0:
                        ResultUtils.throwOnFailure(target6);
                        // As in branch 5, value must be a Flow, and source is passed unchanged to
                        // wrapValue.
                        Flow flowG = (Flow) value;
                        TransformCollector wrapCont16 = TransformCollector.wrapValue(source, emitter, 41);
                        cont20.resumeState = 1;
                        target6 = flowG.collect(wrapCont16, cont20);
                        if (target6 == callerCont10) {
                            return callerCont10;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(target6);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 17:
                // Branch 17 collects source with kind 57 and wrapper tag 42.
                if (!(continuation instanceof FlowCollectContinuation)) {
                    continuation = FlowCollectContinuation.create(this, continuation, 57);
                } else if (((FlowCollectContinuation) continuation).kind != 57) {
                    continuation = FlowCollectContinuation.create(this, continuation, 57);
                } else {
                    FlowCollectContinuation cont21 = (FlowCollectContinuation) continuation;
                    if (cont21.resumeState < 0) {
                        cont21.resumeState -= Integer.MIN_VALUE;
                    } else {
                        cont21 = FlowCollectContinuation.create(this, continuation, 57);
                        continuation = cont21;
                    }
                }
                FlowCollectContinuation cont22 = (FlowCollectContinuation) continuation;
                Object target7 = cont22.target;
                CoroutineSingletons callerCont11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont22.resumeState) {
                    case 0:
                        Flow srcFlow4 = getSource(this, target7);
                        TransformCollector wrapCont17 = TransformCollector.wrap(emitter, value, 42);
                        cont22.resumeState = 1;
                        target7 = srcFlow4.collect(wrapCont17, cont22);
                        if (target7 == callerCont11) {
                            return callerCont11;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(target7);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 18:
                // Branches 18 to 20 and the default build their frame with a constructor rather
                // than a create factory. They test its type field instead of kind, and keep the
                // step in state and the resume value in secondary.
                if (!(continuation instanceof HatchRepositoryCallContinuation)) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 34);
                } else if (((HatchRepositoryCallContinuation) continuation).type != 34) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 34);
                } else {
                    HatchRepositoryCallContinuation cont23 = (HatchRepositoryCallContinuation) continuation;
                    if (cont23.state < 0) {
                        // Worked number: a state of -2147483647 becomes -2147483647 -
                        // (-2147483648) = 1, so step 1 runs and rethrows any failure held in
                        // secondary.
                        cont23.state -= Integer.MIN_VALUE;
                    } else {
                        cont23 = new HatchRepositoryCallContinuation(this, continuation, 34);
                        continuation = cont23;
                    }
                }
                HatchRepositoryCallContinuation cont24 = (HatchRepositoryCallContinuation) continuation;
                Object secondary = cont24.secondary;
                CoroutineSingletons callerCont12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont24.state) {
                    case 0:
                        Flow srcFlow5 = getSource(this, secondary);
                        // Wrapper tag 46 for branch 18. The emitter and value are passed as in the
                        // other getSource branches.
                        TransformCollector wrapCont18 = TransformCollector.wrap(emitter, value, 46);
                        cont24.state = 1;
                        secondary = srcFlow5.collect(wrapCont18, cont24);
                        if (secondary == callerCont12) {
                            return callerCont12;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(secondary);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 19:
                // Branch 19 uses type 36 and wrapper tag 47. Type 36 here cannot match the kind-36
                // frames of branches 2 and 5 because the class differs.
                if (!(continuation instanceof HatchRepositoryCallContinuation)) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 36);
                } else if (((HatchRepositoryCallContinuation) continuation).type != 36) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 36);
                } else {
                    HatchRepositoryCallContinuation cont25 = (HatchRepositoryCallContinuation) continuation;
                    if (cont25.state < 0) {
                        cont25.state -= Integer.MIN_VALUE;
                    } else {
                        cont25 = new HatchRepositoryCallContinuation(this, continuation, 36);
                        continuation = cont25;
                    }
                }
                HatchRepositoryCallContinuation cont26 = (HatchRepositoryCallContinuation) continuation;
                Object secondary2 = cont26.secondary;
                CoroutineSingletons callerCont13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont26.state) {
                    case 0:
                        Flow srcFlow6 = getSource(this, secondary2);
                        TransformCollector wrapCont19 = TransformCollector.wrap(emitter, value, 47);
                        cont26.state = 1;
                        secondary2 = srcFlow6.collect(wrapCont19, cont26);
                        if (secondary2 == callerCont13) {
                            return callerCont13;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(secondary2);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            case 20:
                // Branch 20 uses 50 both as the frame type and as the wrapper tag.
                if (!(continuation instanceof HatchRepositoryCallContinuation)) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 50);
                } else if (((HatchRepositoryCallContinuation) continuation).type != 50) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 50);
                } else {
                    HatchRepositoryCallContinuation cont27 = (HatchRepositoryCallContinuation) continuation;
                    if (cont27.state < 0) {
                        cont27.state -= Integer.MIN_VALUE;
                    } else {
                        cont27 = new HatchRepositoryCallContinuation(this, continuation, 50);
                        continuation = cont27;
                    }
                }
                HatchRepositoryCallContinuation cont28 = (HatchRepositoryCallContinuation) continuation;
                Object secondary3 = cont28.secondary;
                CoroutineSingletons callerCont14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont28.state) {
                    case 0:
                        Flow srcFlow7 = getSource(this, secondary3);
                        TransformCollector wrapCont20 = TransformCollector.wrap(emitter, value, 50);
                        cont28.state = 1;
                        // A suspension leaves state at 1 in this frame, so the next entry through
                        // a flagged frame goes to the failure check.
                        secondary3 = srcFlow7.collect(wrapCont20, cont28);
                        if (secondary3 == callerCont14) {
                            return callerCont14;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(secondary3);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                return Unit.INSTANCE;
            default:
                // Any stateId not matched above lands here, including negative values and values
                // above 20. It uses type 63 and wrapper tag 51 and collects source.
                if (!(continuation instanceof HatchRepositoryCallContinuation)) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 63);
                } else if (((HatchRepositoryCallContinuation) continuation).type != 63) {
                    continuation = new HatchRepositoryCallContinuation(this, continuation, 63);
                } else {
                    HatchRepositoryCallContinuation cont29 = (HatchRepositoryCallContinuation) continuation;
                    if (cont29.state < 0) {
                        cont29.state -= Integer.MIN_VALUE;
                    } else {
                        cont29 = new HatchRepositoryCallContinuation(this, continuation, 63);
                        continuation = cont29;
                    }
                }
                HatchRepositoryCallContinuation cont30 = (HatchRepositoryCallContinuation) continuation;
                Object secondary4 = cont30.secondary;
                CoroutineSingletons callerCont15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont30.state) {
                    case 0:
                        // getSource rethrows a failure held in secondary before source is cast to
                        // Flow.
                        Flow srcFlow8 = getSource(this, secondary4);
                        TransformCollector wrapCont21 = TransformCollector.wrap(emitter, value, 51);
                        cont30.state = 1;
                        secondary4 = srcFlow8.collect(wrapCont21, cont30);
                        if (secondary4 == callerCont15) {
                            return callerCont15;
                        }
                        break;
                    case 1:
                        // Reached only after a resume. The rethrow surfaces an upstream failure
                        // before Unit would be returned.
                        ResultUtils.throwOnFailure(secondary4);
                        break;
                    default:
                        throw CollectionUtils4.illegalResumeState();
                }
                // Unit.INSTANCE is returned once the upstream has completed, either synchronously
                // at step 0 or after the resume at step 1.
                return Unit.INSTANCE;
        }
    }
}
