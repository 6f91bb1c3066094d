/*
 * Adapts either one upstream flow or an array of flows into a Flow whose collect method is a
 * resumable state machine selected by the integer kind. For every kind except 9, collect reuses or
 * creates a continuation object carrying a kind-specific tag, then wraps the downstream emitter in
 * a FlowConsumer whose own kind depends on this mapper's kind. It then sets the continuation's
 * label to 1 and collects the upstream flow through that consumer. Kind 9 instead passes the whole
 * Flow[] to FlowCombiner.combine. If the inner call returns the COROUTINE_SUSPENDED marker,
 * collect returns that marker unchanged; otherwise, or when collect is re-entered at label 1, it
 * returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

/**
 * Flow adapter whose collecting behaviour is chosen by {@link #kind}.
 */
public final class FlowMapper2 implements Flow {
    /**
     * Chooses the branch that collect takes and is never reassigned after construction. Values 0
     * through 24 each have their own case. Any other value, including negatives and anything from
     * 25 up, falls into the default branch. Kind 9 requires source to be a Flow[], and every other
     * kind requires a single Flow, because that is how the two code paths cast it.
     */
    public final int kind;
    /**
     * Typed as Object so that one field can hold either a single Flow or a Flow[]. unwrapSource
     * casts it to Flow and case 9 casts it to Flow[]. A mismatch between kind and the stored type
     * is therefore only detected when collect runs, as a ClassCastException, and not when the
     * mapper is built.
     */
    public final Object source;

    /**
     * Stores the caller's kind without checking it against the upstream's type. Callers must not
     * combine 9 with a single Flow here, because case 9 reads source as a Flow[].
     */
    public FlowMapper2(Flow upstream, int kind) {
        this.kind = kind;
        this.source = upstream;
    }

    /**
     * Fixes the kind at 9, the only branch that reads source as an array and hands it to
     * FlowCombiner.combine. The array reference is stored as given. Neither a null nor an empty
     * array is rejected here, so handling them depends entirely on combine.
     */
    public FlowMapper2(Flow[] upstreams) {
        this.kind = 9;
        this.source = upstreams;
    }

    /**
     * Defaults the kind to 1. Collection then goes through the StateContinuationA path tagged 8,
     * and the emitter is wrapped in a FlowConsumer of kind 1.
     */
    public FlowMapper2(Flow upstream) {
        this.kind = 1;
        this.source = upstream;
    }

    /**
     * Runs ResultKt.checkResult on the continuation's stored value before returning the upstream.
     * Every single-flow branch therefore validates that value on first entry, just as it does
     * after a resumption. The cast to Flow succeeds only for mappers built with a single upstream.
     * The array form is read only by case 9, which never calls this method.
     */
    public static Flow unwrapSource(FlowMapper2 mapper, Object resumed) {
        ResultKt.checkResult(resumed);
        return (Flow) mapper.source;
    }

    /**
     * Lets a caller that holds the mapper only as an Object start collection. The cast throws
     * ClassCastException for any other type. It always passes null as the emitter, so whatever
     * collect builds from the emitter, a FlowConsumer or the combine call, receives null.
     */
    public static Object collectAny(Object mapper, Continuation continuation) {
        return ((FlowMapper2) mapper).collect(null, continuation);
    }

    // Hand-written state machine: every kind wraps the emitter in a FlowConsumer and collects the
    // upstream flow with it, except kind 9 which combines all upstream flows.
    @Override
    public final Object collect(Emitter emitter, Continuation continuation) {
        // finished is the common exit. A branch that is re-entered at label 1 breaks out of it
        // directly, skipping the suspension check and returning Unit.INSTANCE. A non-suspended
        // outcome also falls through to the same return.
        finished: {
            IntrinsicsKt suspended;
            Object outcome;
            // awaitResult ends as soon as outcome holds the return value of either
            // upstream.collect or FlowCombiner.combine. The check after the block then decides
            // between returning the suspension marker and finishing.
            awaitResult: {
                // The continuation handed to upstream.collect. Each single-flow branch sets it to
                // whichever continuation variant it reused or created. Case 9 leaves it unassigned
                // because that case exits through awaitResult and never reaches the collect call
                // that reads it.
                ContinuationState state;
                Flow upstream;
                FlowConsumer consumer;
                // Every single-flow branch reaches the end of this block with upstream, consumer
                // and state all assigned, and with its continuation's label already set to 1. Case
                // 12 breaks here directly because it has already done both steps.
                collectUpstream: {
                    StateContinuationA stateA;
                    // Only StateContinuationA branches pass the end of this block, where
                    // stateA.label is set to 1. Case 1 breaks to this point directly because it
                    // builds its consumer inline rather than through plainConsumer.
                    setLabel: {
                        int consumerKind;
                        // Cases 0, 2, 3 and 4 break out of this block once they have chosen
                        // consumerKind. The line after the block builds the FlowConsumer from that
                        // value, and control then falls into the stateA label update.
                        plainConsumer: {
                            int consumerKindB;
                            StateContinuationB stateB;
                            // Cases 5 through 8, 10 and 11 leave through here. The lines after the
                            // block build the consumer from consumerKindB and set stateB.state to
                            // 1 before jumping to the collect call.
                            consumerB: {
                                int consumerKindD;
                                StateContinuation stateD;
                                // Cases 13, 14 and 15 leave through here. The lines after the
                                // block build the consumer from consumerKindD and set
                                // stateD.resumeFlags to 1.
                                consumerD: {
                                    Object resumed;
                                    int consumerKindE;
                                    StateContinuationE stateE;
                                    // Every case follows three steps. It obtains a continuation of
                                    // the class and tag it needs, and returns early if it was
                                    // re-entered at label 1. Otherwise it chooses how the emitter
                                    // is wrapped. The exit path depends on the continuation class:
                                    // a labelled break for classes A to D, a plain break to just
                                    // after the switch for StateContinuationE.
                                    switch (this.kind) {
                                        case 0:
                                            {
                                                // Breaking out of reuse skips the allocation below.
                                                // The caller's continuation is kept only when it is
                                                // a StateContinuationA tagged 6 whose label has the
                                                // sign bit set. Every other input falls through and
                                                // gets a new wrapper.
                                                reuse: {
                                                    if (continuation instanceof StateContinuationA) {
                                                        stateA = (StateContinuationA) continuation;
                                                        state = stateA;
                                                        // The tag tells apart continuations created by
                                                        // different branches that share the
                                                        // StateContinuationA class. A continuation with
                                                        // another tag, for example 8 from kind 1, is wrapped
                                                        // in a new object instead of being reused.
                                                        if (stateA.kind == 6) {
                                                            int flags = stateA.label;
                                                            // The sign bit marks a continuation that is
                                                            // re-entering this method. Subtracting
                                                            // Integer.MIN_VALUE clears that bit through int
                                                            // wraparound, so a label of 0x80000001 becomes 1,
                                                            // which the check below treats as a resumption.
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateA.label = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    // This point is reached when the caller's
                                                    // continuation fails any of the three tests above.
                                                    // The caller's continuation becomes the parent of a
                                                    // new StateContinuationA, which also receives this
                                                    // mapper and tag 6.
                                                    stateA = new StateContinuationA(this, continuation, 6);
                                                    state = stateA;
                                                }
                                                // result holds the value delivered on resumption. On
                                                // a first entry it is whatever the continuation
                                                // held, and unwrapSource still passes it through
                                                // checkResult before collection begins.
                                                resumed = stateA.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateA.label;
                                                // Label 0 means first entry and leads on to
                                                // collection. Label 1 means the earlier upstream
                                                // collect has finished, so the branch validates the
                                                // result and returns Unit. Any other label is a
                                                // state this method never sets, and it throws
                                                // illegalResume.
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 0 wraps the emitter in a FlowConsumer of kind
                                                // 0. The line after plainConsumer builds it, and the
                                                // line after setLabel sets stateA.label to 1.
                                                consumerKind = 0;
                                                break plainConsumer;
                                            }
                                        case 1:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationA) {
                                                        stateA = (StateContinuationA) continuation;
                                                        state = stateA;
                                                        // Same reuse rule as kind 0, but matching tag 8, so
                                                        // a StateContinuationA left by a kind 0 collect is
                                                        // never picked up by a kind 1 mapper.
                                                        if (stateA.kind == 8) {
                                                            int flags = stateA.label;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateA.label = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateA = new StateContinuationA(this, continuation, 8);
                                                    state = stateA;
                                                }
                                                // As in kind 0, a label of 1 here means the upstream
                                                // collect finished after suspending, and the method
                                                // returns Unit without collecting again.
                                                resumed = stateA.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateA.label;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Unlike cases 0, 2, 3 and 4, kind 1 builds its
                                                // FlowConsumer here and breaks setLabel. This skips
                                                // the shared consumer construction but still reaches
                                                // the line that sets stateA.label to 1.
                                                consumer = new FlowConsumer(emitter, 1);
                                                break setLabel;
                                            }
                                        case 2:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationA) {
                                                        stateA = (StateContinuationA) continuation;
                                                        state = stateA;
                                                        // Tag 52 also appears in case 10, but there on
                                                        // StateContinuationB. The instanceof check above
                                                        // keeps the two branches from reusing each other's
                                                        // continuations.
                                                        if (stateA.kind == 52) {
                                                            int flags = stateA.label;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateA.label = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateA = new StateContinuationA(this, continuation, 52);
                                                    state = stateA;
                                                }
                                                // Same resume handling as the other
                                                // StateContinuationA cases: label 0 starts
                                                // collection, label 1 validates and finishes, and
                                                // anything else throws.
                                                resumed = stateA.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateA.label;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 2 wraps the emitter in a FlowConsumer of kind
                                                // 4, which is built after plainConsumer.
                                                consumerKind = 4;
                                                break plainConsumer;
                                            }
                                        case 3:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationA) {
                                                        stateA = (StateContinuationA) continuation;
                                                        state = stateA;
                                                        // Kind 3 accepts only a StateContinuationA tagged
                                                        // 67. With the bit set, a label of 0x80000000 is
                                                        // cleared to 0 and treated as a first entry.
                                                        if (stateA.kind == 67) {
                                                            int flags = stateA.label;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateA.label = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateA = new StateContinuationA(this, continuation, 67);
                                                    state = stateA;
                                                }
                                                resumed = stateA.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateA.label;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 3 wraps the emitter in a FlowConsumer of kind
                                                // 8.
                                                consumerKind = 8;
                                                break plainConsumer;
                                            }
                                        case 4:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationA) {
                                                        stateA = (StateContinuationA) continuation;
                                                        state = stateA;
                                                        // Kind 4 accepts only a StateContinuationA tagged
                                                        // 69. Any other instance becomes the parent of a new
                                                        // continuation.
                                                        if (stateA.kind == 69) {
                                                            int flags = stateA.label;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateA.label = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateA = new StateContinuationA(this, continuation, 69);
                                                    state = stateA;
                                                }
                                                resumed = stateA.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateA.label;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 4 wraps the emitter in a FlowConsumer of kind
                                                // 9. This is the last of the cases that go through
                                                // plainConsumer.
                                                consumerKind = 9;
                                                break plainConsumer;
                                            }
                                        case 5:
                                            {
                                                reuse: {
                                                    // Cases 5 through 11, except 9, use
                                                    // StateContinuationB. Its kind field is the tag, its
                                                    // state field plays the role of the label, and its
                                                    // flow field carries the resumed value.
                                                    if (continuation instanceof StateContinuationB) {
                                                        stateB = (StateContinuationB) continuation;
                                                        state = stateB;
                                                        // Kind 5 matches tag 19. Clearing the sign bit works
                                                        // exactly as for StateContinuationA, but it is
                                                        // applied to the state field.
                                                        if (stateB.kind == 19) {
                                                            int flags = stateB.state;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateB.state = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateB = new StateContinuationB(this, continuation, 19);
                                                    state = stateB;
                                                }
                                                // The value in flow is treated as the resumed
                                                // result. It is validated on resume here, or on
                                                // first entry inside unwrapSource.
                                                resumed = stateB.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateB.state;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 5 wraps the emitter in a FlowConsumer of kind
                                                // 10. The lines after consumerB build it and set
                                                // stateB.state to 1.
                                                consumerKindB = 10;
                                                break consumerB;
                                            }
                                        case 6:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationB) {
                                                        stateB = (StateContinuationB) continuation;
                                                        state = stateB;
                                                        // Kind 6 matches tag 26. A StateContinuationB with
                                                        // any other tag, or with a clear sign bit, is
                                                        // wrapped in a new one.
                                                        if (stateB.kind == 26) {
                                                            int flags = stateB.state;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateB.state = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateB = new StateContinuationB(this, continuation, 26);
                                                    state = stateB;
                                                }
                                                resumed = stateB.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateB.state;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 6 wraps the emitter in a FlowConsumer of kind
                                                // 11.
                                                consumerKindB = 11;
                                                break consumerB;
                                            }
                                        case 7:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationB) {
                                                        stateB = (StateContinuationB) continuation;
                                                        state = stateB;
                                                        // Kind 7 matches tag 45 on StateContinuationB.
                                                        if (stateB.kind == 45) {
                                                            int flags = stateB.state;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateB.state = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateB = new StateContinuationB(this, continuation, 45);
                                                    state = stateB;
                                                }
                                                resumed = stateB.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateB.state;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 7 wraps the emitter in a FlowConsumer of kind
                                                // 22.
                                                consumerKindB = 22;
                                                break consumerB;
                                            }
                                        case 8:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationB) {
                                                        stateB = (StateContinuationB) continuation;
                                                        state = stateB;
                                                        // Kind 8 matches tag 47 on StateContinuationB.
                                                        if (stateB.kind == 47) {
                                                            int flags = stateB.state;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateB.state = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateB = new StateContinuationB(this, continuation, 47);
                                                    state = stateB;
                                                }
                                                resumed = stateB.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateB.state;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 8 wraps the emitter in a FlowConsumer of kind
                                                // 24.
                                                consumerKindB = 24;
                                                break consumerB;
                                            }
                                        case 9:
                                            {
                                                StateContinuationB combineState;
                                                int flags;
                                                // The combining branch applies the same reuse test
                                                // as a single condition. The cast and the read of
                                                // state happen only once the earlier checks have
                                                // passed. A StateContinuationB tagged 51 whose sign
                                                // bit is clear, for example state 1, is replaced by
                                                // a new wrapper rather than reused.
                                                if (continuation instanceof StateContinuationB
                                                        && (combineState = (StateContinuationB) continuation).kind == 51
                                                        && ((flags = combineState.state) & 0x80000000) != 0) {
                                                    combineState.state = flags - Integer.MIN_VALUE;
                                                } else {
                                                    combineState = new StateContinuationB(this, continuation, 51);
                                                }
                                                resumed = combineState.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                // Label 1 means an earlier combine call suspended
                                                // and has now finished, so the branch validates the
                                                // result and returns Unit. Any label other than 0 or
                                                // 1 throws.
                                                int label = combineState.state;
                                                if (label != 0) {
                                                    if (label != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                // Unlike the single-flow branches, this first entry
                                                // validates the resumed value directly. unwrapSource
                                                // would cast the Flow[] source to Flow and fail.
                                                ResultKt.checkResult(resumed);
                                                // Throws ClassCastException if this mapper was built
                                                // through the two-argument constructor with kind 9
                                                // and a single Flow.
                                                Flow[] sources = (Flow[]) this.source;
                                                // The integer arguments of both lambdas are
                                                // interpreted inside those classes, not here. Both
                                                // lambdas are passed unchanged to
                                                // FlowCombiner.combine.
                                                SourcesLambda sourcesLambda = new SourcesLambda(sources, 8);
                                                ResultLambda resultLambda = new ResultLambda(4, null);
                                                // The label is set to 1 before combine runs. If
                                                // combine suspends and this continuation later
                                                // re-enters collect, it reaches the label 1 path and
                                                // returns Unit instead of starting the combination
                                                // again.
                                                combineState.state = 1;
                                                // The sources array is passed both inside
                                                // sourcesLambda and as the last argument. combine's
                                                // return value goes into outcome and is compared
                                                // with the suspension marker after awaitResult.
                                                outcome = FlowCombiner.combine(combineState, sourcesLambda, resultLambda, emitter, sources);
                                                break awaitResult;
                                            }
                                        case 10:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationB) {
                                                        stateB = (StateContinuationB) continuation;
                                                        state = stateB;
                                                        // Kind 10 matches tag 52 on StateContinuationB. A
                                                        // StateContinuationA tagged 52 from kind 2 fails the
                                                        // instanceof test and is wrapped, not reused.
                                                        if (stateB.kind == 52) {
                                                            int flags = stateB.state;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateB.state = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateB = new StateContinuationB(this, continuation, 52);
                                                    state = stateB;
                                                }
                                                resumed = stateB.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateB.state;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 10 wraps the emitter in a FlowConsumer of
                                                // kind 25.
                                                consumerKindB = 25;
                                                break consumerB;
                                            }
                                        case 11:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuationB) {
                                                        stateB = (StateContinuationB) continuation;
                                                        state = stateB;
                                                        // Kind 11 matches tag 55 on StateContinuationB.
                                                        if (stateB.kind == 55) {
                                                            int flags = stateB.state;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateB.state = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateB = new StateContinuationB(this, continuation, 55);
                                                    state = stateB;
                                                }
                                                resumed = stateB.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateB.state;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 11 wraps the emitter in a FlowConsumer of
                                                // kind 26. This is the last case that goes through
                                                // consumerB.
                                                consumerKindB = 26;
                                                break consumerB;
                                            }
                                        case 12:
                                            {
                                                StateContinuationC stateC;
                                                reuse: {
                                                    // Kind 12 is the only branch using
                                                    // StateContinuationC. Its type field is the tag, its
                                                    // flags field is the label, and its flow field holds
                                                    // the resumed value.
                                                    if (continuation instanceof StateContinuationC) {
                                                        stateC = (StateContinuationC) continuation;
                                                        state = stateC;
                                                        // Only a StateContinuationC of type 11 with the sign
                                                        // bit set is reused. For example, flags of
                                                        // 0x80000000 become 0, which starts a fresh
                                                        // collection on the reused object.
                                                        if (stateC.type == 11) {
                                                            int flags = stateC.flags;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateC.flags = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateC = new StateContinuationC(this, continuation, 11);
                                                    state = stateC;
                                                }
                                                resumed = stateC.flow;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateC.flags;
                                                // Same three-way label check as the other branches,
                                                // applied to flags: 0 collects, 1 finishes, and any
                                                // other value throws.
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Builds a FlowConsumer of kind 31 and sets the
                                                // label itself, then jumps straight to the collect
                                                // call. None of the shared blocks after the switch
                                                // handle StateContinuationC.
                                                consumer = new FlowConsumer(emitter, 31);
                                                stateC.flags = 1;
                                                break collectUpstream;
                                            }
                                        case 13:
                                            {
                                                reuse: {
                                                    // Cases 13 through 15 use StateContinuation. Its
                                                    // kind field is the tag, resumeFlags acts as the
                                                    // label, and secondaryState carries the resumed
                                                    // value.
                                                    if (continuation instanceof StateContinuation) {
                                                        stateD = (StateContinuation) continuation;
                                                        state = stateD;
                                                        // Kind 13 matches tag 7. A StateContinuation with
                                                        // any other tag, or with resumeFlags lacking the
                                                        // sign bit, becomes the parent of a new one.
                                                        if (stateD.kind == 7) {
                                                            int flags = stateD.resumeFlags;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateD.resumeFlags = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateD = new StateContinuation(this, continuation, 7);
                                                    state = stateD;
                                                }
                                                // secondaryState is read as the resumed result and
                                                // is validated on both the resume path and, inside
                                                // unwrapSource, on first entry.
                                                resumed = stateD.secondaryState;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateD.resumeFlags;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 13 wraps the emitter in a FlowConsumer of
                                                // kind 41. The lines after consumerD build it and
                                                // set resumeFlags to 1.
                                                consumerKindD = 41;
                                                break consumerD;
                                            }
                                        case 14:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuation) {
                                                        stateD = (StateContinuation) continuation;
                                                        state = stateD;
                                                        // Kind 14 matches tag 14 on StateContinuation.
                                                        if (stateD.kind == 14) {
                                                            int flags = stateD.resumeFlags;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateD.resumeFlags = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateD = new StateContinuation(this, continuation, 14);
                                                    state = stateD;
                                                }
                                                resumed = stateD.secondaryState;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateD.resumeFlags;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 14 wraps the emitter in a FlowConsumer of
                                                // kind 42.
                                                consumerKindD = 42;
                                                break consumerD;
                                            }
                                        case 15:
                                            {
                                                reuse: {
                                                    if (continuation instanceof StateContinuation) {
                                                        stateD = (StateContinuation) continuation;
                                                        state = stateD;
                                                        // Kind 15 matches tag 63 on StateContinuation. The
                                                        // default branch uses the same tag on
                                                        // StateContinuationE, and the class check separates
                                                        // the two.
                                                        if (stateD.kind == 63) {
                                                            int flags = stateD.resumeFlags;
                                                            if ((flags & 0x80000000) != 0) {
                                                                stateD.resumeFlags = flags - Integer.MIN_VALUE;
                                                                break reuse;
                                                            }
                                                        }
                                                    }
                                                    stateD = new StateContinuation(this, continuation, 63);
                                                    state = stateD;
                                                }
                                                resumed = stateD.secondaryState;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateD.resumeFlags;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 15 wraps the emitter in a FlowConsumer of
                                                // kind 47.
                                                consumerKindD = 47;
                                                break consumerD;
                                            }
                                        case 16:
                                            {
                                                // From here on, the reuse test is written as nested
                                                // if/else instead of a labelled block. A
                                                // StateContinuationE is reused only when its tag
                                                // matches and the sign bit of branch is set. Each of
                                                // the three other paths obtains a new one from
                                                // StateContinuationE.create.
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 16 matches tag 6 on StateContinuationE. The
                                                    // same number serves kind 0 on StateContinuationA
                                                    // without conflict.
                                                    if (stateE.kind == 6) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 6);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 6);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 6);
                                                    state = stateE;
                                                }
                                                // result holds the resumed value. branch acts as the
                                                // label and is checked right below.
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 16 wraps the emitter in a FlowConsumer of
                                                // kind 51. The plain break leaves the switch and
                                                // reaches the shared StateContinuationE tail.
                                                consumerKindE = 51;
                                                break;
                                            }
                                        case 17:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 17 matches tag 8 on StateContinuationE. A
                                                    // matching continuation with branch equal to 1, sign
                                                    // bit clear, is replaced through create.
                                                    if (stateE.kind == 8) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 8);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 8);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 8);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 17 wraps the emitter in a FlowConsumer of
                                                // kind 52.
                                                consumerKindE = 52;
                                                break;
                                            }
                                        case 18:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 18 matches tag 32 on StateContinuationE.
                                                    if (stateE.kind == 32) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 32);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 32);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 32);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 18 wraps the emitter in a FlowConsumer of
                                                // kind 53.
                                                consumerKindE = 53;
                                                break;
                                            }
                                        case 19:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 19 matches tag 36 on StateContinuationE.
                                                    if (stateE.kind == 36) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 36);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 36);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 36);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 19 wraps the emitter in a FlowConsumer of
                                                // kind 54.
                                                consumerKindE = 54;
                                                break;
                                            }
                                        case 20:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 20 matches tag 42 on StateContinuationE.
                                                    if (stateE.kind == 42) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 42);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 42);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 42);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 20 wraps the emitter in a FlowConsumer of
                                                // kind 58.
                                                consumerKindE = 58;
                                                break;
                                            }
                                        case 21:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 21 matches tag 50 on StateContinuationE.
                                                    if (stateE.kind == 50) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 50);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 50);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 50);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 21 wraps the emitter in a FlowConsumer of
                                                // kind 61.
                                                consumerKindE = 61;
                                                break;
                                            }
                                        case 22:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 22 matches tag 53 on StateContinuationE.
                                                    if (stateE.kind == 53) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 53);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 53);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 53);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 22 wraps the emitter in a FlowConsumer of
                                                // kind 62.
                                                consumerKindE = 62;
                                                break;
                                            }
                                        case 23:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 23 matches tag 57 on StateContinuationE.
                                                    if (stateE.kind == 57) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 57);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 57);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 57);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 23 wraps the emitter in a FlowConsumer of
                                                // kind 63.
                                                consumerKindE = 63;
                                                break;
                                            }
                                        case 24:
                                            {
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    // Kind 24 matches tag 59 on StateContinuationE.
                                                    if (stateE.kind == 59) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 59);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 59);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 59);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 24 wraps the emitter in a FlowConsumer of
                                                // kind 64.
                                                consumerKindE = 64;
                                                break;
                                            }
                                        default:
                                            {
                                                // Reached by every kind outside 0 to 24, for example
                                                // 25 or -1. All of them share tag 63 and consumer
                                                // kind 65, so continuations made for one such kind
                                                // can be reused by another.
                                                if (continuation instanceof StateContinuationE) {
                                                    stateE = (StateContinuationE) continuation;
                                                    state = stateE;
                                                    if (stateE.kind == 63) {
                                                        int flags = stateE.branch;
                                                        if ((flags & 0x80000000) != 0) {
                                                            stateE.branch = flags - Integer.MIN_VALUE;
                                                        } else {
                                                            stateE = StateContinuationE.create(this, continuation, 63);
                                                            state = stateE;
                                                        }
                                                    } else {
                                                        stateE = StateContinuationE.create(this, continuation, 63);
                                                        state = stateE;
                                                    }
                                                } else {
                                                    stateE = StateContinuationE.create(this, continuation, 63);
                                                    state = stateE;
                                                }
                                                resumed = stateE.result;
                                                suspended = IntrinsicsKt.COROUTINE_SUSPENDED;
                                                int flags = stateE.branch;
                                                if (flags != 0) {
                                                    if (flags != 1) {
                                                        throw CoroutineErrors.illegalResume();
                                                    }
                                                    ResultKt.checkResult(resumed);
                                                    break finished;
                                                }
                                                upstream = unwrapSource(this, resumed);
                                                // Kind 65 is the consumer for all unlisted kinds.
                                                // The plain break then joins the StateContinuationE
                                                // tail after the switch.
                                                consumerKindE = 65;
                                                break;
                                            }
                                    }
                                    // Only the StateContinuationE cases reach this line, because
                                    // every other case leaves through a labelled break. Setting
                                    // branch to 1 before collecting means that a re-entry after
                                    // suspension takes the finishing path rather than collecting
                                    // the upstream again.
                                    consumer = new FlowConsumer(emitter, consumerKindE);
                                    stateE.branch = 1;
                                    break collectUpstream;
                                }
                                // Reached only from cases 13 to 15. resumeFlags is set to 1 for
                                // the same reason as the other labels: a re-entry after suspension
                                // must finish, not restart.
                                consumer = new FlowConsumer(emitter, consumerKindD);
                                stateD.resumeFlags = 1;
                                break collectUpstream;
                            }
                            // Reached from cases 5 to 8, 10 and 11. Setting state to 1 makes a
                            // later re-entry finish instead of collecting again.
                            consumer = new FlowConsumer(emitter, consumerKindB);
                            stateB.state = 1;
                            break collectUpstream;
                        }
                        // Reached from cases 0, 2, 3 and 4. Control then falls through to the
                        // label update shared with case 1.
                        consumer = new FlowConsumer(emitter, consumerKind);
                    }
                    // Reached by all StateContinuationA cases. This must come before the collect
                    // call below, so that the label already reads 1 if the upstream suspends and
                    // later re-enters collect.
                    stateA.label = 1;
                }
                // upstream.collect receives the wrapping consumer and the state continuation, so
                // any suspension inside the upstream is tied to the continuation whose label was
                // just set to 1.
                outcome = upstream.collect(consumer, state);
            }
            // The comparison is by reference against the marker. A suspended result goes back to
            // the caller unchanged, and any other return value means collection completed without
            // suspending.
            if (outcome == suspended) {
                return suspended;
            }
        }
        // Reached after a completed collect or combine call, or after a resumption at label 1.
        // Both cases produce Unit.INSTANCE, and the upstream's own return value is discarded.
        return Unit.INSTANCE;
    }
}
