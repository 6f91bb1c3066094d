/*
 * Runs one of many small flow steps, chosen by an integer kind fixed at construction, whenever a
 * value is passed to emit. The kind selects a dedicated static method, or falls through to
 * emitByKind for the larger kinds. Each step reads the two operand fields, changes, filters or
 * maps the incoming value, and hands the result to a downstream Emitter. Every suspending step
 * keeps a small resumable frame whose label records how far it got: 0 for a first call, and 1 or 2
 * once a downstream emit or a condition check has suspended. The suspension marker is passed back
 * up unchanged so the caller can resume the same frame later.
 */
package app.ui;

import android.graphics.Color;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.basel.text.composer.viewmodel.AiStyleTextViewModel;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implements Emitter by switching on kind, so one class can serve as many different operators. The
 * meaning and runtime type of first and second depend entirely on kind. Each method casts them to
 * what it expects, so building an operator with the wrong operand types only fails when a value is
 * emitted.
 */
public final class FlowOperator implements Emitter {
    /**
     * Chooses the behaviour of emit. Values 0 to 12 go to dedicated methods, and 13 to 26 are
     * handled inside emitByKind; any other value makes emit return null without touching the
     * downstream.
     */
    public final int kind;
    /**
     * Second operand. For kinds 0, 2, 3, 8, 10, 21, 24 and 25 it is the downstream Emitter; for
     * the other kinds it is the context the step reads, such as a session, view model, key holder
     * or mapper.
     */
    public final Object second;
    /**
     * First operand. For kinds that fetch their downstream through resultCheckedEmitter it is the
     * downstream Emitter; for the rest it is the step's data, such as a function, class, set,
     * condition, previous LoadState or MutableState.
     */
    public final Object first;

    /**
     * Stores the kind and both operands with no checks; the operands are cast only when a value is
     * emitted, as kind requires.
     */
    @NeverInline
    public FlowOperator(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 6: treats the incoming value as a Map, reads the entry stored under the ItemState's
     * key, and emits that entry downstream, even when it is null. The downstream is
     * operator.first. The EmitFrame with tag 4 carries the state across a suspension.
     */
    public static Object emitMappedValue(FlowOperator operator, Object value, ContinuationHandle continuation) {
        EmitFrame frame;
        int label;
        // Reuse the caller's frame when it belongs to this operation and is being resumed.
        if (continuation instanceof EmitFrame && (frame = (EmitFrame) continuation).kind == 4 && ((label = frame.label) & 0x80000000) != 0) {
            // The high bit marks a frame that is being resumed, and subtracting Integer.MIN_VALUE
            // clears it. For example, a stored label of 0x80000001 becomes 1, so the resumed path
            // below is taken.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // A frame from another operation, or one not flagged for resumption, is wrapped in a
            // fresh frame that links back to the caller's continuation.
            frame = new EmitFrame(operator, continuation, 4);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 0 is the first call, and label 1 means the downstream emit suspended earlier and
        // has now resumed.
        if (state != 0) {
            if (state != 1) {
                // Any other label means the frame was resumed in a state this step never sets, so
                // it fails rather than guess.
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            // A failure stored in the frame is rethrown before any work starts, so a cancelled or
            // failed resumption never reaches the downstream.
            if (result instanceof ResultFailure) {
                ResultUtils.throwOnFailure(result);
            }
            Emitter downstream = (Emitter) operator.first;
            // Map.get returns null for an absent key, and that null is still emitted.
            // emitKeyedValue, by contrast, drops nulls.
            Object mapped = ((java.util.Map) value).get(((ItemState) operator.second).key);
            // The label is set to 1 before calling emit, so if the downstream suspends, resuming
            // this frame goes straight to the completion path instead of emitting twice.
            frame.label = 1;
            // The suspension marker is returned as is, so the caller suspends too; the step then
            // finishes when the frame is resumed with label 1.
            if (downstream.emit(mapped, frame) == suspended) {
                return suspended;
            }
        }
        // Unit marks a completed emission, whether or not a value was passed downstream.
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: runs synchronously and ignores the emitted value. It reads an angle and a speed from
     * MobileConfig for the session in operator.second. When both are usable, it appends a SpinStep
     * to the SpinController in operator.first and asks its animator, if any, to animate. It always
     * returns Unit.
     */
    public static Object addRotationStep(Object target) {
        FlowOperator operator = (FlowOperator) target;
        SpinController controller = (SpinController) operator.first;
        UserSession session = (UserSession) operator.second;
        // Both parameters are fetched as numbers through the session's MobileConfig context and
        // narrowed to float. Each call looks up the config again; nothing is cached here.
        float angle = (float) ((MobileConfigUnsafeContext) MobileConfigs.get(session)).BFj(37174333516678215L);
        float speed = (float) ((MobileConfigUnsafeContext) MobileConfigs.get(session)).BFj(37174333516743752L);
        // Only a non-zero finite angle with a positive finite speed adds a step.
        if (angle != 0.0F && Math.abs(angle) <= Float.MAX_VALUE && !(speed <= 0.0F) && Math.abs(speed) <= Float.MAX_VALUE) {
            AbstractCollection steps = controller.steps;
            // The config angle is in degrees and the step stores radians; for example, 90 becomes
            // about 1.5708.
            float radians = (float) Math.toRadians(angle);
            SpinStep step = new SpinStep();
            step.angle = radians;
            step.speed = speed;
            // The write to this volatile field comes after the step's fields are filled and before
            // the step is added to the shared list.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The controller's own list is modified in place, so repeated emits keep appending
            // steps; nothing here removes or limits them.
            steps.add(step);
            SpinAnimator animator = controller.animator;
            // Without an animator the step is still recorded; only the animation call is skipped.
            if (animator != null) {
                animator.animateTo(0.6F);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2: passes an incoming LoadState downstream (operator.second) only when its timestamp or
     * status differs from the LoadState held in operator.first. The FilterFrame with tag 62 keeps
     * the label across a suspension.
     */
    public static Object emitIfLoadStateChanged(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        FilterFrame frame;
        int label;
        // Tag 62 tells this method's FilterFrame apart from the FilterFrames of kinds 0 and 3
        // (tags 31 and 66).
        if (continuation instanceof FilterFrame && (frame = (FilterFrame) continuation).kind == 62 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new FilterFrame(operator, continuation, 62);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            // Unlike emitMappedValue, this rethrows a stored failure unconditionally. The effect
            // is the same, because throwOnFailure only throws for a failure result.
            ResultUtils.throwOnFailure(result);
            Emitter downstream = (Emitter) operator.second;
            LoadState current = (LoadState) item;
            long timestamp = current.timestamp;
            // The reference LoadState is fixed when the operator is built and never updated here.
            // Every item is compared with that same value, not with the previous item.
            LoadState previous = (LoadState) operator.first;
            // Status is compared by reference. For example, with a stored timestamp of 100 and
            // status A, an item with (100, A) is dropped, while (101, A) or (100, B) is emitted.
            if (timestamp != previous.timestamp || current.status != previous.status) {
                frame.label = 1;
                if (downstream.emit(item, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 10: applies the Function1 in operator.first to each item and emits the result to
     * operator.second, including null results.
     */
    public static Object emitTransformed(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        TransformFrame frame;
        int label;
        if (continuation instanceof TransformFrame && (frame = (TransformFrame) continuation).kind == 11 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new TransformFrame(operator, continuation, 11);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Emitter downstream = (Emitter) operator.second;
            // The function runs before the label is set, so an exception it throws propagates to
            // the caller and nothing is emitted. On resumption the function is not called again.
            Object transformed = ((Function1) operator.first).invoke(item);
            frame.label = 1;
            if (downstream.emit(transformed, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 4: emits a SearchUpdate unchanged when its query text equals the queryText of the
     * SearchSession in operator.second; other updates are dropped.
     */
    public static Object emitIfQueryMatches(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        RouteFrame frame;
        int label;
        if (continuation instanceof RouteFrame && (frame = (RouteFrame) continuation).kind == 9 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RouteFrame(operator, continuation, 9);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            // Rethrows any stored failure and returns operator.first as the downstream, so for
            // this kind first is the Emitter and second is the session.
            Emitter downstream = resultCheckedEmitter(operator, result);
            // equals is called on the item's text, so a null text throws NullPointerException. A
            // null session queryText simply never matches.
            if (((SearchUpdate) item).state.query.text.equals(((SearchSession) operator.second).queryText)) {
                frame.label = 1;
                if (downstream.emit(item, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 3: emits a status string instead of the item. The string depends on whether the
     * incoming LoadState's timestamp differs from the stored reference LoadState.
     */
    public static Object emitAppendStatus(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        FilterFrame frame;
        int label;
        if (continuation instanceof FilterFrame && (frame = (FilterFrame) continuation).kind == 66 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new FilterFrame(operator, continuation, 66);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Emitter downstream = (Emitter) operator.second;
            // Only timestamps are compared here, not status. For example, a stored timestamp of
            // 100 and an item timestamp of 100 yield "append_failure", while 101 yields the pooled
            // string.
            String status = ((LoadState) item).timestamp != ((LoadState) operator.first).timestamp ? StringPool.get(2463) : "append_failure";
            frame.label = 1;
            if (downstream.emit(status, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 11: emits a Detection downstream (operator.first) only when its confidence, converted
     * through CommonHelpers.toFloat, reaches the threshold.
     */
    public static Object emitIfConfident(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        TransformFrame frame;
        int label;
        if (continuation instanceof TransformFrame && (frame = (TransformFrame) continuation).kind == 17 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new TransformFrame(operator, continuation, 17);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            Emitter downstream = resultCheckedEmitter(operator, result);
            // The comparison is inclusive: a confidence of 0.3 is emitted and 0.29 is dropped.
            if (CommonHelpers.toFloat(((Detection) item).confidence) >= 0.3F) {
                frame.label = 1;
                if (downstream.emit(item, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9: turns an incoming list into styles through the AiStyleTextViewModel's styleResolver,
     * wraps the result as an ImmutableStyleList, and always emits it to operator.first.
     */
    public static Object emitStyledList(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        EmitFrame frame;
        int label;
        if (continuation instanceof EmitFrame && (frame = (EmitFrame) continuation).kind == 52 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new EmitFrame(operator, continuation, 52);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            Emitter downstream = resultCheckedEmitter(operator, result);
            List list = (List) item;
            // Resolution runs before the label is set, so an exception from the resolver or the
            // conversion propagates and nothing is emitted.
            ImmutableStyleList styles = StyleLists.toImmutable(((AiStyleTextViewModel) operator.second).styleResolver.resolve(list));
            frame.label = 1;
            if (downstream.emit(styles, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 8: passes on only items that are instances of the Class held in operator.first, emitted
     * after a checked cast to operator.second.
     */
    public static Object emitIfInstance(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        EmitFrame frame;
        int label;
        if (continuation instanceof EmitFrame && (frame = (EmitFrame) continuation).kind == 46 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new EmitFrame(operator, continuation, 46);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Emitter downstream = (Emitter) operator.second;
            Class type = (Class) operator.first;
            // Class.isInstance returns false for null, so null items are always dropped.
            if (type.isInstance(item)) {
                Object cast = type.cast(item);
                if (cast != null) {
                    frame.label = 1;
                    if (downstream.emit(cast, frame) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 0: emits a TypedEvent unchanged when its type is contained in the Set held in
     * operator.first; the downstream is operator.second.
     */
    public static Object emitIfTypeAllowed(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        FilterFrame frame;
        int label;
        if (continuation instanceof FilterFrame && (frame = (FilterFrame) continuation).kind == 31 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new FilterFrame(operator, continuation, 31);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Emitter downstream = (Emitter) operator.second;
            TypedEvent event = (TypedEvent) item;
            // Set.contains relies on the element type's equals and hashCode; an empty set drops
            // every event.
            if (((java.util.Set) operator.first).contains(event.type)) {
                frame.label = 1;
                if (downstream.emit(item, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12: treats the incoming item as a Map and emits the entry stored under the KeyedSource
     * key, skipping absent and null entries.
     */
    public static Object emitKeyedValue(Object self, Object item, ContinuationHandle continuation) {
        FlowOperator operator = (FlowOperator) self;
        TransformFrame frame;
        int label;
        if (continuation instanceof TransformFrame && (frame = (TransformFrame) continuation).kind == 19 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new TransformFrame(operator, continuation, 19);
        }
        Object result = frame.result;
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            Emitter downstream = resultCheckedEmitter(operator, result);
            Object value = ((java.util.Map) item).get(((KeyedSource) operator.second).key);
            // A key that is present but maps to null is treated the same as a missing key: nothing
            // is emitted.
            if (value != null) {
                frame.label = 1;
                if (downstream.emit(value, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles kinds 13 to 26 in one method. Each case picks or creates its frame, then leaves
     * through a labelled break. "lookup" reads map.get(key) and emits non-null values. "emitValue"
     * emits a value already computed, using a frame whose label is set. "emitted" checks an emit
     * result for suspension. "done" returns Unit. Kinds 24 and 25 fall out of the switch into the
     * shared condition check. Any other kind returns null.
     */
    public static Object emitByKind(Object self, Object item, ContinuationHandle continuation, int kind) {
        done: {
            CoroutineMarker suspended;
            Object emitResult;
            emitted: {
                ContinuationFrame frame;
                Emitter downstream;
                Object value;
                emitValue: {
                    java.util.Map map;
                    String key;
                    TransformFrame transformFrame;
                    lookup: {
                        Object result;
                        PredicateFrame predicateFrame;
                        Emitter predicateDownstream;
                        predicateChecked: {
                            FlowOperator predicateOperator;
                            LookupFrame lookupFrame;
                            ListFrame listFrame;
                            // Each case uses its own frame class and tag, so a frame can only be
                            // resumed by the case that created it.
                            switch (kind) {
                                case 13:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        // The matching flag is 1 only for a TransformFrame with
                                        // tag 21; anything else leads to a new frame below.
                                        if (continuation instanceof TransformFrame) {
                                            int tag = ((TransformFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 21) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        // Leaving this block early keeps the caller's frame, which
                                        // is resuming; falling through creates a fresh
                                        // TransformFrame.
                                        frameReady: {
                                            if (matches != 0) {
                                                transformFrame = (TransformFrame) continuation;
                                                frame = transformFrame;
                                                int label = transformFrame.label;
                                                if ((label & 0x80000000) != 0) {
                                                    transformFrame.label = label - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            // A new frame starts at label 0 and links to the
                                            // caller's continuation, so the first-call path below
                                            // runs.
                                            transformFrame = new TransformFrame(operator, continuation, 21);
                                            frame = transformFrame;
                                        }
                                        result = transformFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = transformFrame.label;
                                        // On resumption with label 1 the earlier emit has
                                        // finished, so only a stored failure is checked before
                                        // returning Unit.
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        // The incoming item is expected to be a Map; the shared
                                        // lookup tail reads it with the key set next.
                                        map = (java.util.Map) item;
                                        // The lookup tail uses this key, so kind 13 reads the
                                        // entry stored under the source's key, as kind 14 below
                                        // does.
                                        key = ((KeyedSource) operator.second).key;
                                        break lookup;
                                    }
                                // Kind 14: the same keyed lookup as kind 13, but with
                                // TransformFrame tag 23, so frames from the two kinds are never
                                // mixed up.
                                case 14:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof TransformFrame) {
                                            int tag = ((TransformFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 23) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        frameReady: {
                                            if (matches != 0) {
                                                transformFrame = (TransformFrame) continuation;
                                                frame = transformFrame;
                                                int label = transformFrame.label;
                                                if ((label & 0x80000000) != 0) {
                                                    transformFrame.label = label - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            transformFrame = new TransformFrame(operator, continuation, 23);
                                            frame = transformFrame;
                                        }
                                        result = transformFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = transformFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        map = (java.util.Map) item;
                                        key = ((KeyedSource) operator.second).key;
                                        break lookup;
                                    }
                                // Kind 15: parses the ThemeConfig's colorHex with
                                // android.graphics.Color.parseColor and emits the boxed ARGB int,
                                // or null, to operator.first. It uses ColorFrame tag 17.
                                case 15:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ColorFrame) {
                                            int tag = ((ColorFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 17) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        ColorFrame colorFrame;
                                        // A ColorFrame with the right tag but without the resume
                                        // bit is treated like a foreign frame and replaced.
                                        if (matches != 0) {
                                            colorFrame = (ColorFrame) continuation;
                                            int label = colorFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                colorFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                colorFrame = ColorFrame.create(operator, continuation, 17);
                                            }
                                        } else {
                                            colorFrame = ColorFrame.create(operator, continuation, 17);
                                        }
                                        result = colorFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = colorFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        Emitter emitter = resultCheckedEmitter(operator, result);
                                        ThemeConfig config = (ThemeConfig) item;
                                        Object fallback = null;
                                        Object parsed;
                                        // An unparsable color string becomes null.
                                        try {
                                            String colorHex = config.colorHex;
                                            if (colorHex != null) {
                                                int parseColor = Color.parseColor(colorHex);
                                                parsed = new Integer(parseColor);
                                            } else {
                                                parsed = null;
                                            }
                                        } catch (Throwable e) {
                                            // Any throwable from parsing is captured as a
                                            // ResultFailure, so a bad color string never
                                            // propagates out of this step.
                                            parsed = new ResultFailure(e);
                                        }
                                        // The failure is swapped for the null fallback. A missing
                                        // colorHex also yields null, so the downstream may receive
                                        // null.
                                        Object color = !(parsed instanceof ResultFailure) ? parsed : fallback;
                                        colorFrame.label = 1;
                                        // The emit result is checked in the shared tail, which
                                        // returns the suspension marker when the downstream
                                        // suspends.
                                        emitResult = emitter.emit(color, colorFrame);
                                        break emitted;
                                    }
                                // Kind 16: identical color parsing to kind 15, but with ColorFrame
                                // tag 39.
                                case 16:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ColorFrame) {
                                            int tag = ((ColorFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 39) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        ColorFrame colorFrame;
                                        if (matches != 0) {
                                            colorFrame = (ColorFrame) continuation;
                                            int label = colorFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                colorFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                colorFrame = ColorFrame.create(operator, continuation, 39);
                                            }
                                        } else {
                                            colorFrame = ColorFrame.create(operator, continuation, 39);
                                        }
                                        result = colorFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = colorFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        Emitter emitter = resultCheckedEmitter(operator, result);
                                        ThemeConfig config = (ThemeConfig) item;
                                        Object fallback = null;
                                        Object parsed;
                                        try {
                                            String colorHex = config.colorHex;
                                            if (colorHex != null) {
                                                int parseColor = Color.parseColor(colorHex);
                                                parsed = new Integer(parseColor);
                                            } else {
                                                parsed = null;
                                            }
                                        } catch (Throwable e) {
                                            parsed = new ResultFailure(e);
                                        }
                                        Object color = !(parsed instanceof ResultFailure) ? parsed : fallback;
                                        colorFrame.label = 1;
                                        emitResult = emitter.emit(color, colorFrame);
                                        break emitted;
                                    }
                                // Kind 17: identical color parsing to kind 15, but with ColorFrame
                                // tag 57.
                                case 17:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ColorFrame) {
                                            int tag = ((ColorFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 57) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        ColorFrame colorFrame;
                                        if (matches != 0) {
                                            colorFrame = (ColorFrame) continuation;
                                            int label = colorFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                colorFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                colorFrame = ColorFrame.create(operator, continuation, 57);
                                            }
                                        } else {
                                            colorFrame = ColorFrame.create(operator, continuation, 57);
                                        }
                                        result = colorFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = colorFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        Emitter emitter = resultCheckedEmitter(operator, result);
                                        ThemeConfig config = (ThemeConfig) item;
                                        Object fallback = null;
                                        Object parsed;
                                        try {
                                            String colorHex = config.colorHex;
                                            if (colorHex != null) {
                                                int parseColor = Color.parseColor(colorHex);
                                                parsed = new Integer(parseColor);
                                            } else {
                                                parsed = null;
                                            }
                                        } catch (Throwable e) {
                                            parsed = new ResultFailure(e);
                                        }
                                        Object color = !(parsed instanceof ResultFailure) ? parsed : fallback;
                                        colorFrame.label = 1;
                                        emitResult = emitter.emit(color, colorFrame);
                                        break emitted;
                                    }
                                // Kind 18: resolves the ThemeConfig through ThemeResolver with a
                                // MergedLambda built around operator.second, and emits the result
                                // to operator.first. It uses ColorFrame tag 59.
                                case 18:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ColorFrame) {
                                            int tag = ((ColorFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 59) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        ColorFrame colorFrame;
                                        if (matches != 0) {
                                            colorFrame = (ColorFrame) continuation;
                                            frame = colorFrame;
                                            int label = colorFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                colorFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                colorFrame = ColorFrame.create(operator, continuation, 59);
                                                frame = colorFrame;
                                            }
                                        } else {
                                            colorFrame = ColorFrame.create(operator, continuation, 59);
                                            frame = colorFrame;
                                        }
                                        result = colorFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = colorFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        ThemeConfig config = (ThemeConfig) item;
                                        Object owner = operator.second;
                                        // The resolved value is emitted even if it is null; this
                                        // case has no null check.
                                        value = ThemeResolver.resolve(config, new MergedLambda(owner, 29));
                                        colorFrame.label = 1;
                                        // The label is already 1 and frame points at colorFrame,
                                        // so the shared tail's emit resumes correctly.
                                        break emitValue;
                                    }
                                // Kind 19: looks up operator.second in the RegistryState's entries
                                // and emits whatever is found, null included. It uses LookupFrame
                                // tag 53.
                                case 19:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof LookupFrame) {
                                            int tag = ((LookupFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 53) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        if (matches != 0) {
                                            lookupFrame = (LookupFrame) continuation;
                                            frame = lookupFrame;
                                            int label = lookupFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                lookupFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                lookupFrame = LookupFrame.create(operator, continuation, 53);
                                                frame = lookupFrame;
                                            }
                                        } else {
                                            lookupFrame = LookupFrame.create(operator, continuation, 53);
                                            frame = lookupFrame;
                                        }
                                        result = lookupFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = lookupFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        // The lookup key is the operand object itself, so it must
                                        // match the registry's key type and equality.
                                        value = ((RegistryState) item).entries.get(operator.second);
                                        lookupFrame.label = 1;
                                        break emitValue;
                                    }
                                // Kind 20: converts a CartSnapshot into cart state with the
                                // HatchShoppingCartViewModel held in operator.second, and emits
                                // it. It uses LookupFrame tag 69.
                                case 20:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof LookupFrame) {
                                            int tag = ((LookupFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 69) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        if (matches != 0) {
                                            lookupFrame = (LookupFrame) continuation;
                                            frame = lookupFrame;
                                            int label = lookupFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                lookupFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                lookupFrame = LookupFrame.create(operator, continuation, 69);
                                                frame = lookupFrame;
                                            }
                                        } else {
                                            lookupFrame = LookupFrame.create(operator, continuation, 69);
                                            frame = lookupFrame;
                                        }
                                        result = lookupFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = lookupFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        // The conversion runs before the label is set, so an
                                        // exception from it propagates and no emit takes place.
                                        value = HatchShoppingCartViewModel.toCartState((CartSnapshot) item,
                                                (HatchShoppingCartViewModel) operator.second);
                                        lookupFrame.label = 1;
                                        break emitValue;
                                    }
                                // Kind 21: emits an item to operator.second only when it differs
                                // from the selected value currently held in the MutableState in
                                // operator.first. It uses ListFrame tag 10.
                                case 21:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ListFrame) {
                                            int tag = ((ListFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 10) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        ListFrame selectionFrame;
                                        if (matches != 0) {
                                            selectionFrame = (ListFrame) continuation;
                                            int label = selectionFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                selectionFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                selectionFrame = ListFrame.create(operator, continuation, 10);
                                            }
                                        } else {
                                            selectionFrame = ListFrame.create(operator, continuation, 10);
                                        }
                                        result = selectionFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = selectionFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        // This case reads its downstream from second directly, so
                                        // it rethrows the stored failure here instead of through
                                        // resultCheckedEmitter.
                                        ResultUtils.throwOnFailure(result);
                                        Emitter emitter = (Emitter) operator.second;
                                        // Only values that differ from the current selection are passed on.
                                        if (!Equality.areEqual(item, ((SelectionState) ((MutableState) operator.first).getValue()).selected)) {
                                            selectionFrame.label = 1;
                                            emitResult = emitter.emit(item, selectionFrame);
                                            break emitted;
                                        }
                                        // An item equal to the current selection ends the step
                                        // with Unit and emits nothing.
                                        break done;
                                    }
                                // Kind 22: maps an incoming list with the ItemListMapper in
                                // operator.second and emits the mapped value. It uses ListFrame
                                // tag 16.
                                case 22:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ListFrame) {
                                            int tag = ((ListFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 16) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        if (matches != 0) {
                                            listFrame = (ListFrame) continuation;
                                            frame = listFrame;
                                            int label = listFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                listFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                listFrame = ListFrame.create(operator, continuation, 16);
                                                frame = listFrame;
                                            }
                                        } else {
                                            listFrame = ListFrame.create(operator, continuation, 16);
                                            frame = listFrame;
                                        }
                                        result = listFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = listFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        List list = (List) item;
                                        // The mapper result is emitted without a null check.
                                        value = ItemListMapper.map((ItemListMapper) operator.second, list);
                                        listFrame.label = 1;
                                        break emitValue;
                                    }
                                // Kind 23: filters an incoming list with the ItemListFilter in
                                // operator.second and emits the filtered value. It uses ListFrame
                                // tag 18.
                                case 23:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ListFrame) {
                                            int tag = ((ListFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 18) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        if (matches != 0) {
                                            listFrame = (ListFrame) continuation;
                                            frame = listFrame;
                                            int label = listFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                listFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                listFrame = ListFrame.create(operator, continuation, 18);
                                                frame = listFrame;
                                            }
                                        } else {
                                            listFrame = ListFrame.create(operator, continuation, 18);
                                            frame = listFrame;
                                        }
                                        result = listFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = listFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        List list = (List) item;
                                        value = ItemListFilter.apply((ItemListFilter) operator.second, list);
                                        listFrame.label = 1;
                                        break emitValue;
                                    }
                                // Kind 24: emits the item to operator.second only if the Condition
                                // in operator.first evaluates true. The evaluation may itself
                                // suspend, so this case has three labels: 0 first call, 1 after
                                // the condition, 2 after the emit.
                                case 24:
                                    {
                                        predicateOperator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof PredicateFrame) {
                                            int tag = ((PredicateFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 12) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        frameReady: {
                                            if (matches != 0) {
                                                predicateFrame = (PredicateFrame) continuation;
                                                int label = predicateFrame.label;
                                                if ((label & 0x80000000) != 0) {
                                                    predicateFrame.label = label - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            // A new PredicateFrame is built with tag 12; the extra
                                            // constructor argument is passed through unchanged.
                                            predicateFrame = new PredicateFrame(predicateOperator, continuation, 12, 42);
                                        }
                                        result = predicateFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = predicateFrame.label;
                                        // Label 2 means the downstream emit finished. Label 1
                                        // means the condition finished, and result now holds its
                                        // value.
                                        if (state != 0) {
                                            if (state != 1) {
                                                if (state != 2) {
                                                    throw CommonHelpers.resumeBeforeInvoke();
                                                }
                                                ResultUtils.throwOnFailure(result);
                                                break done;
                                            }
                                            // The item and downstream saved before the condition
                                            // suspended are restored, because the locals from the
                                            // first call are gone after resumption.
                                            predicateDownstream = (Emitter) predicateFrame.savedEmitter;
                                            item = predicateFrame.savedItem;
                                            ResultUtils.throwOnFailure(result);
                                            break predicateChecked;
                                        }
                                        // First call: leaves the switch and reaches the shared
                                        // condition check after it.
                                        break;
                                    }
                                // Kind 25: the same condition-gated emit as kind 24, but with
                                // PredicateFrame tag 13.
                                case 25:
                                    {
                                        predicateOperator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof PredicateFrame) {
                                            int tag = ((PredicateFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 13) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        frameReady: {
                                            if (matches != 0) {
                                                predicateFrame = (PredicateFrame) continuation;
                                                int label = predicateFrame.label;
                                                if ((label & 0x80000000) != 0) {
                                                    predicateFrame.label = label - Integer.MIN_VALUE;
                                                    break frameReady;
                                                }
                                            }
                                            predicateFrame = new PredicateFrame(predicateOperator, continuation, 13, 42);
                                        }
                                        result = predicateFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = predicateFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                if (state != 2) {
                                                    throw CommonHelpers.resumeBeforeInvoke();
                                                }
                                                ResultUtils.throwOnFailure(result);
                                                break done;
                                            }
                                            predicateDownstream = (Emitter) predicateFrame.savedEmitter;
                                            item = predicateFrame.savedItem;
                                            ResultUtils.throwOnFailure(result);
                                            break predicateChecked;
                                        }
                                        break;
                                    }
                                // Kind 26: resolves an EntryEvent with the EntryResolver in
                                // operator.second and emits the result to operator.first. It uses
                                // ListFrame tag 62.
                                case 26:
                                    {
                                        FlowOperator operator = (FlowOperator) self;
                                        int matches;
                                        if (continuation instanceof ListFrame) {
                                            int tag = ((ListFrame) continuation).kind;
                                            matches = 1;
                                            if (tag != 62) {
                                                matches = 0;
                                            }
                                        } else {
                                            matches = 0;
                                        }
                                        if (matches != 0) {
                                            listFrame = (ListFrame) continuation;
                                            frame = listFrame;
                                            int label = listFrame.label;
                                            if ((label & 0x80000000) != 0) {
                                                listFrame.label = label - Integer.MIN_VALUE;
                                            } else {
                                                listFrame = ListFrame.create(operator, continuation, 62);
                                                frame = listFrame;
                                            }
                                        } else {
                                            listFrame = ListFrame.create(operator, continuation, 62);
                                            frame = listFrame;
                                        }
                                        result = listFrame.result;
                                        suspended = CoroutineMarker.COROUTINE_SUSPENDED;
                                        int state = listFrame.label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                throw CommonHelpers.resumeBeforeInvoke();
                                            }
                                            ResultUtils.throwOnFailure(result);
                                            break done;
                                        }
                                        downstream = resultCheckedEmitter(operator, result);
                                        value = EntryResolver.resolve((EntryEvent) item, (EntryResolver) operator.second);
                                        // A null resolution ends the step without emitting.
                                        if (value != null) {
                                            listFrame.label = 1;
                                            break emitValue;
                                        }
                                        break done;
                                    }
                                // Kinds outside 13 to 26 return null instead of Unit or the
                                // suspension marker.
                                default:
                                    return null;
                            }
                            // First run of kinds 24 and 25: evaluate the condition before emitting.
                            ResultUtils.throwOnFailure(result);
                            // Only the first call of kinds 24 and 25 reaches this point; a resumed
                            // call jumps past it with the saved values.
                            predicateDownstream = (Emitter) predicateOperator.second;
                            Condition condition = (Condition) predicateOperator.first;
                            // The item and downstream are stored in the frame before the condition
                            // is evaluated, so they survive if the evaluation suspends.
                            predicateFrame.savedItem = item;
                            predicateFrame.savedEmitter = predicateDownstream;
                            predicateFrame.label = 1;
                            // The label is already 1, so resuming after a suspended evaluation
                            // lands in the label-1 branch with the condition's result.
                            result = Conditions.evaluate(predicateFrame, condition);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // Anything that CommonHelpers.isTrue rejects ends the step without
                        // emitting.
                        if (CommonHelpers.isTrue(result)) {
                            // The saved fields are cleared so the frame no longer holds the item
                            // and emitter while the downstream runs.
                            predicateFrame.savedItem = null;
                            predicateFrame.savedEmitter = null;
                            predicateFrame.label = 2;
                            emitResult = predicateDownstream.emit(item, predicateFrame);
                            break emitted;
                        }
                        break done;
                    }
                    // Shared tail of kinds 13 and 14: an absent or null entry ends the step
                    // without emitting.
                    value = map.get(key);
                    if (value == null) {
                        break done;
                    }
                    // Set before the emit so a suspension resumes into the completion path of kind
                    // 13 or 14.
                    transformFrame.label = 1;
                }
                // frame refers to the same object whose label was just set, so the downstream
                // resumes this operation.
                emitResult = downstream.emit(value, frame);
            }
            // Every emitting path ends here, so one check passes any suspension back up to the
            // caller.
            if (emitResult == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5: uses RouteFrame tag 68. A call at label 0 rethrows any stored failure and then
     * throws the error that ErrorFactory.notImplemented builds for "getCurrentRoute". Only a frame
     * resumed at label 1 returns Unit.
     */
    public static Object awaitCurrentRoute(Object self, ContinuationHandle continuation) {
        RouteFrame frame;
        int label;
        if (continuation instanceof RouteFrame && (frame = (RouteFrame) continuation).kind == 68 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RouteFrame(self, continuation, 68);
        }
        Object result = frame.result;
        int state = frame.label;
        // The emitted value is not used; the outcome depends only on the frame's label.
        if (state == 0) {
            ResultUtils.throwOnFailure(result);
            throw ErrorFactory.notImplemented("getCurrentRoute");
        }
        if (state != 1) {
            throw CommonHelpers.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * Kind 7: the same behaviour as awaitCurrentRoute, but with EmitFrame tag 11 as its frame.
     */
    public static Object awaitCurrentRouteAlt(Object self, ContinuationHandle continuation) {
        EmitFrame frame;
        int label;
        if (continuation instanceof EmitFrame && (frame = (EmitFrame) continuation).kind == 11 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new EmitFrame(self, continuation, 11);
        }
        Object result = frame.result;
        int state = frame.label;
        if (state == 0) {
            ResultUtils.throwOnFailure(result);
            throw ErrorFactory.notImplemented("getCurrentRoute");
        }
        if (state != 1) {
            throw CommonHelpers.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * Used by every step whose downstream is operator.first. It rethrows a stored failure before
     * any downstream is fetched, so a failed resumption emits nothing.
     */
    @NeverInline
    public static Emitter resultCheckedEmitter(FlowOperator operator, Object result) {
        ResultUtils.throwOnFailure(result);
        return (Emitter) operator.first;
    }

    /**
     * Emitter entry point: dispatches on kind and returns the chosen step's result, which is Unit,
     * the suspension marker, or null for an unknown kind.
     */
    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return emitIfTypeAllowed(this, value, continuation);
            case 1:
                // Kind 1 does not use the value or the continuation; it updates the spin
                // controller at once and never suspends.
                return addRotationStep(this);
            case 2:
                return emitIfLoadStateChanged(this, value, continuation);
            case 3:
                return emitAppendStatus(this, value, continuation);
            case 4:
                return emitIfQueryMatches(this, value, continuation);
            case 5:
                return awaitCurrentRoute(this, continuation);
            case 6:
                return emitMappedValue(this, value, continuation);
            case 7:
                return awaitCurrentRouteAlt(this, continuation);
            case 8:
                return emitIfInstance(this, value, continuation);
            case 9:
                return emitStyledList(this, value, continuation);
            case 10:
                return emitTransformed(this, value, continuation);
            case 11:
                return emitIfConfident(this, value, continuation);
            case 12:
                return emitKeyedValue(this, value, continuation);
            // Kinds 13 and above, and any negative kind, go to emitByKind; only 13 to 26 do work
            // there.
            default:
                return emitByKind(this, value, continuation, kind);
        }
    }
}
