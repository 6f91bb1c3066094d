/*
 * Runs a drag detector for the message composer when enabled, wiring shared state and callbacks
 * into lambdas that are built fresh on each invoke. Both MutableState fields and the coroutine
 * scope holder are captured by all three built lambdas, so those lambdas observe and update the
 * same state. A suspended detector result is returned as is; anything else becomes Unit.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposerGestureHandler implements PointerInputEventHandler {

    public final boolean enabled;
    public final GestureListener listener;
    public final SuspendFunction2 block;
    public final Function1 onChange;
    public final MutableState secondState;
    public final MutableState firstState;
    public final CoroutineScopeHolder scope;
    public final Function0 onCancel;

    public ComposerGestureHandler(MutableState firstState, MutableState secondState, GestureListener listener,
                                  Function0 onCancel, Function1 onChange, SuspendFunction2 block,
                                  CoroutineScopeHolder scope, boolean enabled) {
        this.enabled = enabled;
        this.listener = listener;
        this.block = block;
        this.onChange = onChange;
        this.secondState = secondState;
        this.firstState = firstState;
        this.scope = scope;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // A disabled handler installs nothing and finishes immediately, so no drag callbacks fire.
        if (!enabled) {
            return Unit.INSTANCE;
        }

        SwitchLambda8 dragHandler = new SwitchLambda8(30, secondState, onChange, scope, firstState);

        // The start and end lambdas capture identical values and differ only in selector 8 versus
        // 9; onCancel reaches the detector only through these two.
        GestureStartLambda dragStart = new GestureStartLambda(8, scope, secondState, firstState, onCancel);

        GestureStartLambda dragEnd = new GestureStartLambda(9, scope, secondState, firstState, onCancel);

        // block is passed through unchanged as the last detector argument.
        Object result = DragGestureDetectorKt.A0D(
                pointerInputScope,
                continuation,
                dragStart,
                dragEnd,
                dragHandler,
                block
        );

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
