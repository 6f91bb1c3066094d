/*
 * Adapts one Flow into another, using an integer type code to choose how collect places a
 * FlowOperator between the stored values and the caller's collector. For each code, collect runs a
 * two-state coroutine state machine. State 0 builds the operator and collects one stored flow
 * through it. State 1 runs only when that collection resumes after suspending, and it rethrows a
 * failure or finishes with Unit. Some codes collect the upstream field and give the operator the
 * downstream value before the emitter; the others collect the downstream field, via unwrapFlow or
 * a direct cast, and give the operator the emitter before the upstream value.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * All three fields are final and set once in the constructor, so repeated collect calls on one
 * instance differ only in the state objects they allocate or resume.
 */
public final class SuspendingFlow2 implements Flow {
    /**
     * Selects the branch in collect. Values 0 to 21 each have their own branch, and every other
     * value, negative ones included, goes to the default branch.
     */
    public final int type;
    /**
     * Its role depends on type. For types 0, 4, 6, 17, 20 and 21 it is cast to Flow and collected.
     * For every other type it is passed to the FlowOperator after the emitter.
     */
    public final Object upstream;
    /**
     * This mirrors upstream. For types 0, 4, 6, 17, 20 and 21 it goes to the FlowOperator ahead of
     * the emitter. For the rest it is the flow being collected, reached through unwrapFlow or, for
     * type 3, a direct cast.
     */
    public final Object downstream;

    /**
     * The constructor takes downstream before upstream, the reverse of the field declarations, so
     * argument order matters. Nothing is checked here; a value that is not a Flow only fails
     * later, when collect casts it.
     */
    @NeverInline
    public SuspendingFlow2(int type, Object downstream, Object upstream) {
        this.type = type;
        this.upstream = upstream;
        this.downstream = downstream;
    }

    /**
     * Rethrows the exception carried by result when it is a failed kotlin.Result, so a failure
     * aborts before the cast runs. Any other value of result is ignored, and the downstream field
     * is returned as a Flow. The unwrapFlow branches call it in state 0, which turns the check and
     * the flow lookup into one step.
     */
    public static Flow unwrapFlow(SuspendingFlow2 suspendingFlow2, Object result) {
        ResultKt.throwOnFailure(result);
        return (Flow) suspendingFlow2.downstream;
    }

    // Each variant reuses its continuation when resumed (sign bit set), otherwise starts a new one.
    @Override
    public final Object collect(FlowCollector emitter, Continuation continuation) {
        // collect returns COROUTINE_SUSPENDED when the chosen collection suspends, in which case
        // the caller must wait for the state object to be resumed. Otherwise it returns Unit once
        // that collection has completed. In every branch, obj, upstream and flowOperator are
        // assigned in state 0 before they are read.
        Object obj;
        Flow upstream;
        FlowOperator flowOperator;
        // Each nested collect result is compared against this marker by identity. A match means
        // the call suspended, and the same marker must be passed up unchanged to the caller.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Each branch reuses or wraps the continuation, reads its stored result, then runs state 0
        // or state 1. Only the state class, its tag, the operator code and the choice of which
        // field to collect vary.
        switch (this.type) {
            case 0: {
                SuspendLambdaState anon;
                if (continuation instanceof SuspendLambdaState) {
                    anon = (SuspendLambdaState) continuation;
                    // Reuse needs two things: tag 30, the tag this branch gives its
                    // SuspendLambdaState, and a set sign bit. A SuspendLambdaState with another
                    // tag or a clear sign bit belongs to a different caller or machine, so it is
                    // wrapped instead of being taken over.
                    if (anon.type == 30 && (anon.label & Integer.MIN_VALUE) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the sign bit and keeps the state
                        // number. A stored label of -2147483647, which is MIN_VALUE + 1, becomes 1
                        // and sends control to the resume path.
                        anon.label -= Integer.MIN_VALUE;
                    } else {
                        anon = new SuspendLambdaState(this, continuation, 30);
                    }
                } else {
                    // Any continuation of another class is the caller's own, so it is wrapped,
                    // never reused.
                    anon = new SuspendLambdaState(this, continuation, 30);
                }
                // On a resume, obj holds the outcome of the suspended upstream collect. State 0
                // checks it before starting any work.
                obj = anon.result;
                switch (anon.label) {
                    case 0:
                        // A failure already held in the state object is rethrown before any
                        // collection starts.
                        ResultKt.throwOnFailure(obj);
                        upstream = (Flow) this.upstream;
                        // The operator gets code 0, then the downstream value, then the caller's
                        // emitter. It is the collector that receives items from the upstream
                        // field.
                        flowOperator = new FlowOperator(0, this.downstream, emitter);
                        // The label must be set to 1 before calling collect. If that call
                        // suspends, the resumed entry then lands in state 1 instead of starting a
                        // second collection.
                        anon.label = 1;
                        break;
                    case 1:
                        // Resumed after a suspension: a failed upstream collect is rethrown here,
                        // and otherwise the branch ends with Unit.
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        // This method writes no labels other than 0 and 1. Any other value throws
                        // the error that CoroutineErrors.unexpectedLabel returns.
                        throw CoroutineErrors.unexpectedLabel();
                }
                // The state object is passed as the continuation, so a suspension resumes this
                // same machine. When collect completes without suspending, the break leads to the
                // shared return of Unit.
                if (upstream.collect(flowOperator, anon) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field, obtained through unwrapFlow, via an operator with
            // code 4 that receives the emitter and then the upstream value. Its state is a
            // SuspendLambdaImplA tagged 8.
            case 1: {
                SuspendLambdaImplA anon;
                if (continuation instanceof SuspendLambdaImplA) {
                    anon = (SuspendLambdaImplA) continuation;
                    // Tag 8 separates this branch's SuspendLambdaImplA from the one tagged 67 in
                    // type 2, so neither branch can resume the other's state.
                    if (anon.type == 8 && (anon.label & Integer.MIN_VALUE) != 0) {
                        anon.label -= Integer.MIN_VALUE;
                    } else {
                        anon = new SuspendLambdaImplA(this, continuation, 8);
                    }
                } else {
                    anon = new SuspendLambdaImplA(this, continuation, 8);
                }
                obj = anon.result;
                switch (anon.label) {
                    case 0:
                        // unwrapFlow rethrows a failed stored result before it supplies the
                        // downstream flow, so this state needs no separate throwOnFailure call.
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(4, emitter, this.upstream);
                        anon.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, anon) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same layout as type 1, but with operator code 5 and SuspendLambdaImplA tag 67.
            case 2: {
                SuspendLambdaImplA anon;
                if (continuation instanceof SuspendLambdaImplA) {
                    anon = (SuspendLambdaImplA) continuation;
                    if (anon.type == 67 && (anon.label & Integer.MIN_VALUE) != 0) {
                        anon.label -= Integer.MIN_VALUE;
                    } else {
                        anon = new SuspendLambdaImplA(this, continuation, 67);
                    }
                } else {
                    anon = new SuspendLambdaImplA(this, continuation, 67);
                }
                obj = anon.result;
                switch (anon.label) {
                    case 0:
                        // For a fresh state object, obj is checked here exactly as in type 1.
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(5, emitter, this.upstream);
                        anon.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, anon) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field by a direct cast, with operator code 6 and a
            // SuspendLambdaImplB tagged 3. The failure check is inlined rather than done through
            // unwrapFlow.
            case 3: {
                SuspendLambdaImplB anon;
                if (continuation instanceof SuspendLambdaImplB) {
                    anon = (SuspendLambdaImplB) continuation;
                    // Tags 3, 45 and 51 keep apart the three branches that use SuspendLambdaImplB:
                    // types 3, 4 and 5.
                    if (anon.type == 3 && (anon.label & Integer.MIN_VALUE) != 0) {
                        anon.label -= Integer.MIN_VALUE;
                    } else {
                        anon = new SuspendLambdaImplB(this, continuation, 3);
                    }
                } else {
                    anon = new SuspendLambdaImplB(this, continuation, 3);
                }
                obj = anon.result;
                switch (anon.label) {
                    case 0:
                        // throwOnFailure is reached only when obj is a Result.Failure. It does
                        // nothing for other values, so the guard does not change the outcome.
                        if (obj instanceof Result.Failure) {
                            ResultKt.throwOnFailure(obj);
                        }
                        // Unlike the unwrapFlow branches, this cast happens after the failure
                        // check and without a helper. A non-Flow downstream value still fails
                        // here.
                        upstream = (Flow) this.downstream;
                        flowOperator = new FlowOperator(6, emitter, this.upstream);
                        anon.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, anon) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the upstream field directly, with operator code 8 receiving the downstream
            // value and then the emitter. Its state is a SuspendLambdaImplB tagged 45.
            case 4: {
                SuspendLambdaImplB anon;
                if (continuation instanceof SuspendLambdaImplB) {
                    anon = (SuspendLambdaImplB) continuation;
                    if (anon.type == 45 && (anon.label & Integer.MIN_VALUE) != 0) {
                        anon.label -= Integer.MIN_VALUE;
                    } else {
                        anon = new SuspendLambdaImplB(this, continuation, 45);
                    }
                } else {
                    anon = new SuspendLambdaImplB(this, continuation, 45);
                }
                obj = anon.result;
                switch (anon.label) {
                    case 0:
                        // The stored result is checked before the cast, so a failed state never
                        // reaches the upstream field.
                        ResultKt.throwOnFailure(obj);
                        upstream = (Flow) this.upstream;
                        flowOperator = new FlowOperator(8, this.downstream, emitter);
                        anon.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, anon) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field through unwrapFlow, with operator code 9 receiving the
            // emitter and the upstream value. Its state is a SuspendLambdaImplB tagged 51.
            case 5: {
                SuspendLambdaImplB anon;
                if (continuation instanceof SuspendLambdaImplB) {
                    anon = (SuspendLambdaImplB) continuation;
                    if (anon.type == 51 && (anon.label & Integer.MIN_VALUE) != 0) {
                        anon.label -= Integer.MIN_VALUE;
                    } else {
                        anon = new SuspendLambdaImplB(this, continuation, 51);
                    }
                } else {
                    anon = new SuspendLambdaImplB(this, continuation, 51);
                }
                obj = anon.result;
                switch (anon.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(9, emitter, this.upstream);
                        anon.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, anon) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the upstream field directly, with operator code 10 receiving the downstream
            // value and the emitter. FlowResumerD tagged 10 holds the state.
            case 6: {
                FlowResumerD resume;
                if (continuation instanceof FlowResumerD) {
                    resume = (FlowResumerD) continuation;
                    // In FlowResumerD, stateFlags takes the place of label. The sign bit carries
                    // the same resume meaning and is cleared the same way.
                    if (resume.type == 10 && (resume.stateFlags & Integer.MIN_VALUE) != 0) {
                        resume.stateFlags -= Integer.MIN_VALUE;
                    } else {
                        resume = new FlowResumerD(this, continuation, 10);
                    }
                } else {
                    resume = new FlowResumerD(this, continuation, 10);
                }
                // In FlowResumerD, secondaryTarget plays the role that result plays in the other
                // state classes: it is what throwOnFailure inspects.
                obj = resume.secondaryTarget;
                switch (resume.stateFlags) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        upstream = (Flow) this.upstream;
                        flowOperator = new FlowOperator(10, this.downstream, emitter);
                        // The state is moved to 1 in stateFlags before collecting, for the same
                        // reason as in the other branches.
                        resume.stateFlags = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field through unwrapFlow with operator code 11. FlowResumerD
            // is tagged 16 here.
            case 7: {
                FlowResumerD resume;
                if (continuation instanceof FlowResumerD) {
                    resume = (FlowResumerD) continuation;
                    // FlowResumerD tags 10, 16, 18, 20 and 22 are all distinct, so types 6 to 10
                    // each resume only their own state.
                    if (resume.type == 16 && (resume.stateFlags & Integer.MIN_VALUE) != 0) {
                        resume.stateFlags -= Integer.MIN_VALUE;
                    } else {
                        resume = new FlowResumerD(this, continuation, 16);
                    }
                } else {
                    resume = new FlowResumerD(this, continuation, 16);
                }
                obj = resume.secondaryTarget;
                switch (resume.stateFlags) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(11, emitter, this.upstream);
                        resume.stateFlags = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same as type 7, but with operator code 12 and FlowResumerD tag 18.
            case 8: {
                FlowResumerD resume;
                if (continuation instanceof FlowResumerD) {
                    resume = (FlowResumerD) continuation;
                    if (resume.type == 18 && (resume.stateFlags & Integer.MIN_VALUE) != 0) {
                        resume.stateFlags -= Integer.MIN_VALUE;
                    } else {
                        resume = new FlowResumerD(this, continuation, 18);
                    }
                } else {
                    resume = new FlowResumerD(this, continuation, 18);
                }
                obj = resume.secondaryTarget;
                switch (resume.stateFlags) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(12, emitter, this.upstream);
                        resume.stateFlags = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same as type 7, but with operator code 13 and FlowResumerD tag 20.
            case 9: {
                FlowResumerD resume;
                if (continuation instanceof FlowResumerD) {
                    resume = (FlowResumerD) continuation;
                    if (resume.type == 20 && (resume.stateFlags & Integer.MIN_VALUE) != 0) {
                        resume.stateFlags -= Integer.MIN_VALUE;
                    } else {
                        resume = new FlowResumerD(this, continuation, 20);
                    }
                } else {
                    resume = new FlowResumerD(this, continuation, 20);
                }
                obj = resume.secondaryTarget;
                switch (resume.stateFlags) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(13, emitter, this.upstream);
                        resume.stateFlags = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same as type 7, but with operator code 14 and FlowResumerD tag 22.
            case 10: {
                FlowResumerD resume;
                if (continuation instanceof FlowResumerD) {
                    resume = (FlowResumerD) continuation;
                    if (resume.type == 22 && (resume.stateFlags & Integer.MIN_VALUE) != 0) {
                        resume.stateFlags -= Integer.MIN_VALUE;
                    } else {
                        resume = new FlowResumerD(this, continuation, 22);
                    }
                } else {
                    resume = new FlowResumerD(this, continuation, 22);
                }
                obj = resume.secondaryTarget;
                switch (resume.stateFlags) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(14, emitter, this.upstream);
                        resume.stateFlags = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field through unwrapFlow with operator code 15. FlowResumerA
            // objects come from its static create method, not a constructor.
            case 11: {
                FlowResumerA resume;
                if (continuation instanceof FlowResumerA) {
                    resume = (FlowResumerA) continuation;
                    // Tag 16 also appears for FlowResumerD in type 7. The instanceof test
                    // separates the classes first, so tags only need to be unique within one
                    // class.
                    if (resume.type == 16 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerA.create(this, continuation, 16);
                    }
                } else {
                    resume = FlowResumerA.create(this, continuation, 16);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(15, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same as type 11, but with operator code 16 and FlowResumerA tag 38.
            case 12: {
                FlowResumerA resume;
                if (continuation instanceof FlowResumerA) {
                    resume = (FlowResumerA) continuation;
                    if (resume.type == 38 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerA.create(this, continuation, 38);
                    }
                } else {
                    resume = FlowResumerA.create(this, continuation, 38);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(16, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same as type 11, but with operator code 17 and FlowResumerA tag 56.
            case 13: {
                FlowResumerA resume;
                if (continuation instanceof FlowResumerA) {
                    resume = (FlowResumerA) continuation;
                    if (resume.type == 56 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerA.create(this, continuation, 56);
                    }
                } else {
                    resume = FlowResumerA.create(this, continuation, 56);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(17, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same as type 11, but with operator code 18 and FlowResumerA tag 58. Together with
            // 16, 38 and 56, this keeps the four FlowResumerA tags distinct.
            case 14: {
                FlowResumerA resume;
                if (continuation instanceof FlowResumerA) {
                    resume = (FlowResumerA) continuation;
                    if (resume.type == 58 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerA.create(this, continuation, 58);
                    }
                } else {
                    resume = FlowResumerA.create(this, continuation, 58);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(18, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field through unwrapFlow with operator code 19.
            // FlowResumerC, obtained from create, is tagged 52.
            case 15: {
                FlowResumerC resume;
                if (continuation instanceof FlowResumerC) {
                    resume = (FlowResumerC) continuation;
                    if (resume.type == 52 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerC.create(this, continuation, 52);
                    }
                } else {
                    resume = FlowResumerC.create(this, continuation, 52);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(19, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Same as type 15, but with operator code 20 and FlowResumerC tag 68.
            case 16: {
                FlowResumerC resume;
                if (continuation instanceof FlowResumerC) {
                    resume = (FlowResumerC) continuation;
                    if (resume.type == 68 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerC.create(this, continuation, 68);
                    }
                } else {
                    resume = FlowResumerC.create(this, continuation, 68);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(20, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the upstream field directly, with operator code 21 receiving the downstream
            // value and the emitter. FlowResumerB tagged 9 holds the state.
            case 17: {
                FlowResumerB resume;
                if (continuation instanceof FlowResumerB) {
                    resume = (FlowResumerB) continuation;
                    // FlowResumerB serves seven branches with tags 9, 15, 17, 46, 47 and 61, all
                    // distinct, so none of these branches can resume another's state.
                    if (resume.type == 9 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerB.create(this, continuation, 9);
                    }
                } else {
                    resume = FlowResumerB.create(this, continuation, 9);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        upstream = (Flow) this.upstream;
                        flowOperator = new FlowOperator(21, this.downstream, emitter);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field through unwrapFlow with operator code 22 and
            // FlowResumerB tag 15.
            case 18: {
                FlowResumerB resume;
                if (continuation instanceof FlowResumerB) {
                    resume = (FlowResumerB) continuation;
                    if (resume.type == 15 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerB.create(this, continuation, 15);
                    }
                } else {
                    resume = FlowResumerB.create(this, continuation, 15);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(22, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the downstream field through unwrapFlow with operator code 23 and
            // FlowResumerB tag 17.
            case 19: {
                FlowResumerB resume;
                if (continuation instanceof FlowResumerB) {
                    resume = (FlowResumerB) continuation;
                    if (resume.type == 17 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerB.create(this, continuation, 17);
                    }
                } else {
                    resume = FlowResumerB.create(this, continuation, 17);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(23, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the upstream field directly, with operator code 24 receiving the downstream
            // value before the emitter. FlowResumerB is tagged 46.
            case 20: {
                FlowResumerB resume;
                if (continuation instanceof FlowResumerB) {
                    resume = (FlowResumerB) continuation;
                    if (resume.type == 46 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerB.create(this, continuation, 46);
                    }
                } else {
                    resume = FlowResumerB.create(this, continuation, 46);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        upstream = (Flow) this.upstream;
                        flowOperator = new FlowOperator(24, this.downstream, emitter);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Collects the upstream field directly, with operator code 25 and FlowResumerB tag 47.
            // The layout matches type 20.
            case 21: {
                FlowResumerB resume;
                if (continuation instanceof FlowResumerB) {
                    resume = (FlowResumerB) continuation;
                    if (resume.type == 47 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerB.create(this, continuation, 47);
                    }
                } else {
                    resume = FlowResumerB.create(this, continuation, 47);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        upstream = (Flow) this.upstream;
                        flowOperator = new FlowOperator(25, this.downstream, emitter);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
            // Handles every type outside 0 to 21. It collects the downstream field through
            // unwrapFlow with operator code 26 and FlowResumerB tag 61. An unexpected type code
            // therefore does not throw here; it runs this wiring.
            default: {
                FlowResumerB resume;
                if (continuation instanceof FlowResumerB) {
                    resume = (FlowResumerB) continuation;
                    if (resume.type == 61 && (resume.label & Integer.MIN_VALUE) != 0) {
                        resume.label -= Integer.MIN_VALUE;
                    } else {
                        resume = FlowResumerB.create(this, continuation, 61);
                    }
                } else {
                    resume = FlowResumerB.create(this, continuation, 61);
                }
                obj = resume.result;
                switch (resume.label) {
                    case 0:
                        // If downstream is not a Flow, a type code that falls through to this
                        // branch fails here with a ClassCastException.
                        upstream = unwrapFlow(this, obj);
                        flowOperator = new FlowOperator(26, emitter, this.upstream);
                        resume.label = 1;
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineErrors.unexpectedLabel();
                }
                if (upstream.collect(flowOperator, resume) == suspended) {
                    return suspended;
                }
                break;
            }
        }
        // Reached only when the selected collect completed without suspending. The label left at 1
        // in the state object is not read again during this call.
        return Unit.INSTANCE;
    }
}
