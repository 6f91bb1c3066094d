/*
 * Flow emitter whose kind selects one of eight ways to turn each upstream collection into a single
 * value under a fixed key: list or set membership, a Boolean lookup, an Integer lookup that falls
 * back to 0, or the raw map entry. Each branch is a small suspend state machine. Label 0 computes
 * the mapped value and sets label 1, the shared tail sends that value downstream, and a resumed
 * call at label 1 only rethrows a downstream failure and returns Unit. The upstream value must
 * have the collection type its branch casts to, or the cast fails.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/** Maps each upstream value by the key and forwards the result downstream. */
public final class FieldFilterCollector implements Emitter {
    public final int kind;
    public final Object downstream;
    public final String key;

    /**
     * The kind argument comes last but selects the branch in emit; the key is compared or looked
     * up exactly as given.
     */
    public FieldFilterCollector(String str, Emitter emitter, int i) {
        this.kind = i;
        this.downstream = emitter;
        this.key = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SuspendFrame frame;
        Object result;
        SuspendMarker suspended;
        Emitter emitter;
        Object mapped;
        switch (this.kind) {
            case 0: {
                SuspendLambdaState state;
                // Each branch reuses the caller's frame only when the frame class and kind tag
                // match and the label's sign bit marks a resumption. No two branches share both
                // class and tag, so a frame from one branch is never taken up by another.
                if (continuation instanceof SuspendLambdaState
                        && (state = (SuspendLambdaState) continuation).kind == 6
                        && (state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = new SuspendLambdaState(this, continuation, 6);
                }
                frame = state;
                result = state.result;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.label;
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 is an illegal state, since each branch has a
                        // single suspension point.
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                // Membership in the list becomes a boxed Boolean, so a list without the key still
                // emits false rather than nothing.
                mapped = ((List) obj).contains(this.key);
                state.label = 1;
                break;
            }
            case 1: {
                FlowResumerE state;
                // This frame type keeps its label in stateFlags and its result in secondaryTarget
                // rather than in label and result.
                if (continuation instanceof FlowResumerE
                        && (state = (FlowResumerE) continuation).kind == 25
                        && (state.stateFlags & Integer.MIN_VALUE) != 0) {
                    state.stateFlags -= Integer.MIN_VALUE;
                } else {
                    state = new FlowResumerE(this, continuation, 25);
                }
                frame = state;
                result = state.secondaryTarget;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.stateFlags;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                // The entry under the key must be a Boolean or absent, because a value of any
                // other type fails the cast; the Boolean then goes through
                // StringResolver2.toBooleanValue.
                mapped = StringResolver2.toBooleanValue((Boolean) ((Map) obj).get(this.key));
                state.stateFlags = 1;
                break;
            }
            case 2: {
                FlowResumerA state;
                if (continuation instanceof FlowResumerA
                        && (state = (FlowResumerA) continuation).kind == 3
                        && (state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = FlowResumerA.create(this, continuation, 3);
                }
                frame = state;
                result = state.result;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                Object entry = ((Map) obj).get(this.key);
                // Only an Integer counts: {key: 5} gives 5, while a missing key, 5L or the string
                // "5" all give 0.
                int intValue = entry instanceof Integer ? ((Number) entry).intValue() : 0;
                mapped = new Integer(intValue);
                state.label = 1;
                break;
            }
            case 3: {
                FlowResumerB state;
                if (continuation instanceof FlowResumerB
                        && (state = (FlowResumerB) continuation).kind == 0
                        && (state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = FlowResumerB.create(this, continuation, 0);
                }
                frame = state;
                result = state.result;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                // Same membership test as the list branch, run against a set.
                mapped = ((Set) obj).contains(this.key);
                state.label = 1;
                break;
            }
            case 4: {
                FlowResumerB state;
                if (continuation instanceof FlowResumerB
                        && (state = (FlowResumerB) continuation).kind == 63
                        && (state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = FlowResumerB.create(this, continuation, 63);
                }
                frame = state;
                result = state.result;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                // Kinds 4, 5 and 6 and the default forward the raw entry, including null for a
                // missing key; they differ only in frame class and tag.
                mapped = ((Map) obj).get(this.key);
                state.label = 1;
                break;
            }
            case 5: {
                FlowResumerB state;
                if (continuation instanceof FlowResumerB
                        && (state = (FlowResumerB) continuation).kind == 67
                        && (state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = FlowResumerB.create(this, continuation, 67);
                }
                frame = state;
                result = state.result;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                mapped = ((Map) obj).get(this.key);
                state.label = 1;
                break;
            }
            case 6: {
                FlowResumerC state;
                if (continuation instanceof FlowResumerC
                        && (state = (FlowResumerC) continuation).kind == 8
                        && (state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = FlowResumerC.create(this, continuation, 8);
                }
                frame = state;
                result = state.result;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                mapped = ((Map) obj).get(this.key);
                state.label = 1;
                break;
            }
            // Every kind not matched above, including negative ones, lands here.
            default: {
                FlowResumerC state;
                if (continuation instanceof FlowResumerC
                        && (state = (FlowResumerC) continuation).kind == 57
                        && (state.label & Integer.MIN_VALUE) != 0) {
                    state.label -= Integer.MIN_VALUE;
                } else {
                    state = FlowResumerC.create(this, continuation, 57);
                }
                frame = state;
                result = state.result;
                suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int label = state.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                emitter = (Emitter) this.downstream;
                mapped = ((Map) obj).get(this.key);
                state.label = 1;
                break;
            }
        }
        // The frame is passed on so that, if downstream suspends, the resumed call re-enters this
        // method at label 1.
        if (emitter.emit(mapped, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
