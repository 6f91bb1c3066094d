/*
 * Pointer input handler that forwards each invocation to HandlerUtils.handleInput with a fresh
 * LambdaDrawer built from the stored state holder and the two start coordinates. The fields are
 * fixed at construction, so every drawer gets the same values. The coroutine suspension marker is
 * returned unchanged when handling suspends, and Unit is returned otherwise.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class DragHandler2 implements PointerInputEventHandler {

    public final float startX;

    public final StateHolder5 density;

    public final float startY;

    public DragHandler2(StateHolder5 stateHolder, float x, float y) {
        startX = x;
        startY = y;
        density = stateHolder;
    }

    @Override
    public Object invoke(PackedLongHolder packedLongHolder, SuspendContinuation continuation) {
        float startX = this.startX;
        float startY = this.startY;
        StateHolder5 density = this.density;
        LambdaDrawer drawer = new LambdaDrawer(density, startX, startY, 0);
        Object result = HandlerUtils.handleInput(packedLongHolder, continuation, drawer);

        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
