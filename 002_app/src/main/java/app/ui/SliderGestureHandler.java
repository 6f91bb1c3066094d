/*
 * Runs a drag detector for a slider, building four callbacks on each invoke around a shared state,
 * a chat session and a value range.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SliderGestureHandler implements PointerInputEventHandler {
    public final MutableState state;
    public final ChatSession2 session;
    public final float minValue;
    public final float maxValue;
    public final StateHolder5 holder;

    public SliderGestureHandler(MutableState state,
                                StateHolder5 holder,
                                ChatSession2 session,
                                float minValue,
                                float maxValue) {
        this.state = state;
        this.session = session;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.holder = holder;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // A new tracker is created on each invoke and seen only by the cancel lambda, so nothing
        // it records survives into the next invoke.
        AnimationTracker tracker = new AnimationTracker(0);

        SwitchLambda18 dragStart = new SwitchLambda18(
                state,
                session,
                65
        );

        // The move and end actions wrap the same state and differ only in selectors 389 and 390.
        SwitchedStateAction dragMove = new SwitchedStateAction(
                state,
                389
        );

        SwitchedStateAction dragEnd = new SwitchedStateAction(
                state,
                390
        );

        // maxValue is passed before minValue here, and holder reaches the detector only through
        // this lambda.
        FloatLambda dragCancelAction = new FloatLambda(
                holder,
                tracker,
                maxValue,
                minValue,
                1
        );

        // The positional order is dragMove, dragEnd, dragStart, dragCancelAction, which is not the
        // order in which they were built.
        Object result = DragGestureDetectorKt.A0D(
                scope,
                continuation,
                dragMove,
                dragEnd,
                dragStart,
                dragCancelAction
        );

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
