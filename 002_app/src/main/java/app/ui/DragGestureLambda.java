/*
 * Runs a pointer-gesture coroutine as a resumable state machine with up to three suspension
 * points. It first awaits TapGestureDetectorKt.A05 on the pointer scope. It then wraps a fresh
 * zeroed CounterHolder2 in a DragStateCallback and awaits A09 when tag is nonzero, or A08 when it
 * is zero. A non-null BoundsValue from that step goes to onDrag as a PointerOffset and to onDelta
 * with the counter's value, and then A07 or A06 runs with a DragDeltaCallback wrapping onDelta.
 * The final Boolean picks onTrue or onFalse; state, scope and dragValue carry progress across
 * suspensions.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Drag gesture coroutine; {@link #tag} picks one of two detector variants. */
public final class DragGestureLambda extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Resume label: 0 before the first call, 1 after A05, 2 after A08 or A09, and any other value
     * (3 in practice) after the final call, whose result is read as a Boolean.
     */
    public int state;
    /**
     * Holds the CounterHolder2 only while suspended at label 2; it is nulled before the last
     * suspension.
     */
    public Object dragValue;
    public final Object onDelta;
    public final Object onDrag;
    /**
     * Set by create to the coroutine's receiver and read as the CoroutineScopeLike for every
     * detector call; nulled before the last suspension because the code after that point does not
     * read it.
     */
    public Object scope;
    /**
     * Only zero versus nonzero matters: nonzero selects A09 and A07 with callback flags 1 and 5,
     * zero selects A08 and A06 with flags 0 and 4.
     */
    public final int tag;
    public final Object onTrue;
    public final Object onFalse;

    public DragGestureLambda(CoroutineContinuation completion, Function0 onTrue, Function0 onFalse,
                             Function1 onDrag, TwoArgFunction onDelta, int tag) {
        super(2, completion);
        this.tag = tag;
        this.onDrag = onDrag;
        this.onDelta = onDelta;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        Function1 onDrag = (Function1) this.onDrag;
        TwoArgFunction onDelta = (TwoArgFunction) this.onDelta;
        Function0 onTrue = (Function0) this.onTrue;
        Function0 onFalse = (Function0) this.onFalse;
        // The tag is normalised to 0 or 1; a tag of 7, for example, becomes 1, which runs the same
        // branch because invokeSuspend only tests tag != 0.
        DragGestureLambda lr = new DragGestureLambda(completion, onTrue, onFalse, onDrag, onDelta, this.tag != 0 ? 1 : 0);
        lr.scope = value;
        return lr;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The object from ComposerUtils.createCoroutine is cast back to this class and started
        // with Unit, which enters the label 0 branch of a fresh instance.
        return ((DragGestureLambda) ComposerUtils.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = this.tag;
        // Each suspending call's return is compared with this marker; returning it hands control
        // back until the machine is resumed at the saved state.
        CoroutineMarkers coroutineSingletons = CoroutineMarkers.COROUTINE_SUSPENDED;
        int label = this.state;
        if (tag != 0) {
            CounterHolder2 dragAmount;
            CoroutineScopeLike pointerScope;
            // Labels 0 and 1 fall out of the inner if-chain into the code that starts the drag
            // step, while label 2 breaks straight past it to the code that handles the drag
            // result.
            awaitDrag: {
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            dragAmount = (CounterHolder2) this.dragValue;
                            pointerScope = (CoroutineScopeLike) this.scope;
                            ResultChecks.checkResult(result);
                            break awaitDrag;
                        }
                        // Resumed after the final detector call; result holds the Boolean that
                        // selects onTrue or onFalse.
                        ResultChecks.checkResult(result);
                        ((Function0) (((Boolean) result).booleanValue() ? this.onTrue : this.onFalse)).invoke();
                        return Unit.INSTANCE;
                    }
                    pointerScope = (CoroutineScopeLike) this.scope;
                    ResultChecks.checkResult(result);
                } else {
                    ResultChecks.checkResult(result);
                    pointerScope = (CoroutineScopeLike) this.scope;
                    this.scope = pointerScope;
                    this.state = 1;
                    result = TapGestureDetectorKt.A05(pointerScope, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                BoundsValue down = (BoundsValue) result;
                // A new counter per gesture, starting at 0; the same instance is shared with
                // DragStateCallback, and its value is read after A09 returns to feed onDelta.
                dragAmount = new CounterHolder2(0);
                long pointerId = down.id;
                int pointerType = down.type;
                DragStateCallback stateCallback = new DragStateCallback(dragAmount, 1);
                this.scope = pointerScope;
                this.dragValue = dragAmount;
                this.state = 2;
                result = DragGestureDetectorKt.A09(pointerScope, this, stateCallback, pointerType, pointerId);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            BoundsValue drag = (BoundsValue) result;
            // A null result ends the coroutine without calling onDrag, onDelta, onTrue or onFalse.
            if (drag == null) {
                return Unit.INSTANCE;
            }
            Function1 onDrag = (Function1) this.onDrag;
            long position = drag.position;
            onDrag.invoke(new PointerOffset(position));
            TwoArgFunction onDelta = (TwoArgFunction) this.onDelta;
            float amount = dragAmount.value;
            onDelta.invoke(drag, new Float(amount));
            long pointerId = drag.id;
            DragDeltaCallback deltaCallback = new DragDeltaCallback(onDelta, 5);
            // Both fields are cleared before suspending at state 3, because the label 3 resume
            // path reads only result and the two Function0 callbacks.
            this.scope = null;
            this.dragValue = null;
            this.state = 3;
            result = DragGestureDetectorKt.A07(pointerScope, this, deltaCallback, pointerId);
        } else {
            CounterHolder2 dragAmount;
            CoroutineScopeLike pointerScope;
            awaitDrag: {
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            dragAmount = (CounterHolder2) this.dragValue;
                            pointerScope = (CoroutineScopeLike) this.scope;
                            // On this path checkResult is called only when result is a
                            // FailureMarker; any other resume value goes through unchecked.
                            if (result instanceof FailureMarker) {
                                ResultChecks.checkResult(result);
                            }
                            break awaitDrag;
                        }
                        ResultChecks.checkResult(result);
                        ((Function0) (((Boolean) result).booleanValue() ? this.onTrue : this.onFalse)).invoke();
                        return Unit.INSTANCE;
                    }
                    pointerScope = (CoroutineScopeLike) this.scope;
                    if (result instanceof FailureMarker) {
                        ResultChecks.checkResult(result);
                    }
                } else {
                    if (result instanceof FailureMarker) {
                        ResultChecks.checkResult(result);
                    }
                    pointerScope = (CoroutineScopeLike) this.scope;
                    this.scope = pointerScope;
                    this.state = 1;
                    result = TapGestureDetectorKt.A05(pointerScope, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                BoundsValue down = (BoundsValue) result;
                dragAmount = new CounterHolder2(0);
                long pointerId = down.id;
                int pointerType = down.type;
                DragStateCallback stateCallback = new DragStateCallback(dragAmount, 0);
                this.scope = pointerScope;
                this.dragValue = dragAmount;
                this.state = 2;
                result = DragGestureDetectorKt.A08(pointerScope, this, stateCallback, pointerType, pointerId);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            BoundsValue drag = (BoundsValue) result;
            if (drag == null) {
                return Unit.INSTANCE;
            }
            Function1 onDrag = (Function1) this.onDrag;
            long position = drag.position;
            onDrag.invoke(new PointerOffset(position));
            TwoArgFunction onDelta = (TwoArgFunction) this.onDelta;
            float amount = dragAmount.value;
            onDelta.invoke(drag, new Float(amount));
            long pointerId = drag.id;
            DragDeltaCallback deltaCallback = new DragDeltaCallback(onDelta, 4);
            this.scope = null;
            this.dragValue = null;
            this.state = 3;
            result = DragGestureDetectorKt.A06(pointerScope, this, deltaCallback, pointerId);
        }
        // Shared by both branches after A07 or A06; if that call did not suspend, its Boolean is
        // used right away.
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        ((Function0) (((Boolean) result).booleanValue() ? this.onTrue : this.onFalse)).invoke();
        return Unit.INSTANCE;
    }
}
