/*
 * Pointer input handler whose kind, set at construction, picks one of thirteen gesture setups
 * applied to the single target object. Each setup wraps target, and for kinds 8 and 10 the pointer
 * scope too, in a callback. That callback goes to a per-gesture loop, a tap or drag detector,
 * awaitInput or HandlerUtils.handleInput. Casts depend on kind: target must be a GestureHost for
 * kinds 1 and 2, a SpinController for 3, and a MutableState for 7. The result is the suspension
 * marker if the chosen call suspended, and Unit otherwise.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.meta.hatch.ui.chat.actions.BrowserChromeVisibilityKt$trackControlsTouches$1$1;

import kotlin.Unit;

public final class PointerGestureHandler implements PointerInputEventHandler {

    public final int kind;

    public final Object target;

    public PointerGestureHandler(Object target, int mode) {
        kind = mode;
        this.target = target;
    }

    @Override
    public Object invoke(PackedLongHolder pointerInput, SuspendContinuation continuation) {
        Object result;
        switch (kind) {
            // Kinds 0, 4 and 5 all build a PressTrackingLambda over target, with last arguments 0,
            // 1 and 2. Only kind 4 uses awaitInput instead of the per-gesture loop.
            case 0: {
                PressTrackingLambda lambda = new PressTrackingLambda(target, null, 0);
                result = ForEachGestureKt.A01(pointerInput, continuation, lambda);
                break;
            }
            // Kind 1 runs a ZoomStateUpdater with argument 0 through handleInput. Kind 2 reuses
            // the class with argument 1 inside a drag detector.
            case 1: {
                GestureHost host = (GestureHost) target;
                ZoomStateUpdater zoom = new ZoomStateUpdater(host, 0);
                result = HandlerUtils.handleInput(pointerInput, continuation, zoom);
                break;
            }
            // Kind 2 gives one GestureHost to all four drag callbacks: two StateUpdateTasks (1 and
            // 2), the zoom updater and a SwitchLambda11 tagged 7.
            case 2: {
                GestureHost host = (GestureHost) target;
                ZoomStateUpdater zoom = new ZoomStateUpdater(host, 1);
                StateUpdateTask dragStart = new StateUpdateTask(host, 1);
                StateUpdateTask dragEnd = new StateUpdateTask(host, 2);
                SwitchLambda11 cancel = new SwitchLambda11(host, 7);
                result = DragGestureDetectorKt.A0C(pointerInput, continuation, dragStart, dragEnd, zoom, cancel);
                break;
            }
            // The threshold shrinks as density() grows: at 2.0 it is 0.012 / 2 = 0.006, and at 3.0
            // it is 0.004.
            case 3: {
                float threshold = 0.012f / pointerInput.density();
                SpinController controller = (SpinController) target;
                SpinLambda spin = new SpinLambda(controller, null, threshold, 1);
                result = ForEachGestureKt.A01(pointerInput, continuation, spin);
                break;
            }
            case 4: {
                Object first = target;
                PressTrackingLambda lambda = new PressTrackingLambda(first, null, 1);
                result = pointerInput.awaitInput(continuation, lambda);
                break;
            }
            case 5: {
                Object first = target;
                PressTrackingLambda lambda = new PressTrackingLambda(first, null, 2);
                result = ForEachGestureKt.A01(pointerInput, continuation, lambda);
                break;
            }
            // Kinds 6 and 9 differ only in the FloatBlock tag, 178 against 257.
            case 6: {
                Object obj = target;
                FloatBlock block = new FloatBlock(obj, 178);
                result = HandlerUtils.handleInput(pointerInput, continuation, block);
                break;
            }
            // Kind 7 runs the imported trackControlsTouches lambda over the MutableState for each
            // gesture.
            case 7: {
                MutableState state = (MutableState) target;
                BrowserChromeVisibilityKt$trackControlsTouches$1$1 fn = new BrowserChromeVisibilityKt$trackControlsTouches$1$1(state, null);
                result = ForEachGestureKt.A01(pointerInput, continuation, fn);
                break;
            }
            // Kinds 8 and 10 pass the pointer scope itself into ChatCollectEffect alongside
            // target, with tags 105 and 109.
            case 8: {
                Object obj = target;
                ChatCollectEffect effect = new ChatCollectEffect(105, pointerInput, obj);
                result = HandlerUtils.handleInput(pointerInput, continuation, effect);
                break;
            }
            case 9: {
                Object obj = target;
                FloatBlock block = new FloatBlock(obj, 257);
                result = HandlerUtils.handleInput(pointerInput, continuation, block);
                break;
            }
            case 10: {
                Object obj = target;
                ChatCollectEffect effect = new ChatCollectEffect(109, pointerInput, obj);
                result = HandlerUtils.handleInput(pointerInput, continuation, effect);
                break;
            }
            // Kind 11 is a tap detector with only its first callback set.
            case 11: {
                Object obj = target;
                SwitchingCallback sc = new SwitchingCallback(obj, 25);
                result = TapGestureDetectorKt.A08(pointerInput, continuation, sc, null, null, TapGestureDetectorKt.A00);
                break;
            }
            // Any other kind, including negative values, runs a TaggedLambda2 tagged 65 through
            // handleInput.
            default: {
                Object obj = target;
                TaggedLambda2 lambda = new TaggedLambda2(obj, 65);
                result = HandlerUtils.handleInput(pointerInput, continuation, lambda);
                break;
            }
        }

        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result != suspended ? Unit.INSTANCE : result;
    }
}
