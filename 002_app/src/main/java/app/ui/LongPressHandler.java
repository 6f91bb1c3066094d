/*
 * Pointer input handler that, for each gesture, runs a SpinLambda built from the stored
 * SpinController and threshold through ForEachGestureKt.A01. It returns the coroutine suspension
 * marker while the gesture loop suspends, and Unit once it completes.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class LongPressHandler implements PointerInputEventHandler {

    public final SpinController state;

    public final float threshold;

    public LongPressHandler(SpinController controller, float threshold) {
        state = controller;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(PackedLongHolder pointerInput, SuspendContinuation continuation) {
        SpinController controller = state;
        float threshold = this.threshold;
        // PointerGestureHandler kind 3 builds the same lambda with a last argument of 1 and a
        // threshold of 0.012 divided by density, where here the threshold comes from the caller.
        SpinLambda lambda = new SpinLambda(controller, null, threshold, 0);
        Object result = ForEachGestureKt.A01(pointerInput, continuation, lambda);
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result != suspended ? Unit.INSTANCE : result;
    }
}
