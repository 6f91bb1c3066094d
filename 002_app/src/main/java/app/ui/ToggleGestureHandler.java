/*
 * Starts a drag detector whose callbacks update an accumulated MutableState and two ChildCounter
 * objects, with isActive forwarded into the move lambda. The callbacks are rebuilt on every
 * invoke, and the detector result is mapped in the usual suspend style.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ToggleGestureHandler implements PointerInputEventHandler {

    public final Function1 onDrag;
    public final MutableState accumulated;
    public final ChildCounter childCounter;
    public final ChildCounter parentCounter;
    public final boolean isActive;

    public ToggleGestureHandler(
            MutableState state,
            Function1 onDrag,
            ChildCounter parentCounter,
            ChildCounter childCounter,
            boolean isActive
    ) {
        this.onDrag = onDrag;
        this.accumulated = state;
        this.isActive = isActive;
        this.childCounter = parentCounter;
        this.parentCounter = childCounter;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // The start callback runs onDrag against the accumulated state, with selector 36.
        ActionRunner7 dragStart = new ActionRunner7(accumulated, onDrag, 36);
        // The second and third slots get fresh ProviderLambda and ResetLambda instances that
        // capture none of this handler's fields.
        ProviderLambda noOp = new ProviderLambda(1);
        ResetLambda dragEnd = new ResetLambda(1);
        // The move lambda captures both counters, the state and isActive, with selector 3.
        ComposeLambda7 dragMove = new ComposeLambda7(3, parentCounter, childCounter, accumulated, isActive);

        Object result = DragGestureDetectorKt.A0C(
                scope,
                continuation,
                dragStart,
                noOp,
                dragEnd,
                dragMove
        );

        // A suspended detector hands COROUTINE_SUSPENDED back to the caller; completion is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
