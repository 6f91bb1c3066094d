/*
 * Pointer input handler that hands an AudienceCallback tagged 21, wrapping the stored
 * StateHolder5, to HandlerUtils.handleInput on each invocation. It returns the coroutine
 * suspension marker while handling suspends, and Unit once it completes.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerPressHandler implements PointerInputEventHandler {

    public final StateHolder5 gesture;

    public PointerPressHandler(StateHolder5 gesture) {
        this.gesture = gesture;
    }

    @Override
    public Object invoke(PackedLongHolder pointerInput, SuspendContinuation continuation) {
        StateHolder5 gesture = this.gesture;
        AudienceCallback callback = new AudienceCallback(gesture, 21);
        Object result = HandlerUtils.handleInput(pointerInput, continuation, callback);
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result != suspended ? Unit.INSTANCE : result;
    }
}
