/*
 * Pointer input handler with three setups chosen by kind. Kind 0 runs a TapLambda over first and
 * second for every gesture. Kind 1 passes a HatchLaunchContinuation tagged 7 to handleInput. Any
 * other kind requires first to be a ListSource and second a StateHolder5, and runs the ad media
 * tap lambda per gesture with the continuation's context. The result is the suspension marker
 * while suspended, and Unit otherwise.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.sponsored.ui.AdMediaTapGestureKt$adMediaTapHost$3$1$1;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

public final class SponsoredTapHandler implements PointerInputEventHandler {

    public final Object first;

    public final Object second;

    public final int kind;

    /**
     * Takes second before first, the same order as MultiTouchHandler's constructor.
     */
    @NeverInline
    public SponsoredTapHandler(int mode, Object second, Object first) {
        kind = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(PackedLongHolder pointerInput, SuspendContinuation continuation) {
        Object result;

        if (kind != 0) {
            if (kind != 1) {
                AttachmentState2 context = continuation.getContext();
                ListSource list = (ListSource) first;
                StateHolder5 state = (StateHolder5) second;
                AdMediaTapGestureKt$adMediaTapHost$3$1$1 lambda =
                        new AdMediaTapGestureKt$adMediaTapHost$3$1$1(state, list, null, context);
                result = ForEachGestureKt.A01(pointerInput, continuation, lambda);
            } else {
                Object f = first;
                Object s = second;
                result = HandlerUtils.handleInput(pointerInput, continuation, new HatchLaunchContinuation(7, s, f));
            }
        } else {
            Object f = first;
            Object s = second;
            TapLambda tapLambda = new TapLambda(f, s, null, 6);
            result = ForEachGestureKt.A01(pointerInput, continuation, tapLambda);
        }

        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
