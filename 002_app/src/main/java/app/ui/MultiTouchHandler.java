/*
 * Pointer input handler whose dragMode, fixed at construction, picks one of nine gesture setups
 * for the two untyped fields first and second. Most setups build callbacks around first and second
 * and hand them to a Compose tap or drag detector, to a transform gesture or to
 * HandlerUtils.handleInput. Each callback gets a numeric tag. Every path returns the coroutine
 * suspension marker if the chosen call suspended, and Unit otherwise. Callers must supply objects
 * whose runtime types match the casts of the chosen mode, or a ClassCastException is thrown.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTouchHandler implements PointerInputEventHandler {

    public final int dragMode;

    public final Object first;

    public final Object second;

    /**
     * The constructor takes second before first, so check argument order at call sites.
     */
    public MultiTouchHandler(int mode, Object second, Object first) {
        dragMode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(PackedLongHolder packedLongHolder, SuspendContinuation continuation) {
        Object result;
        Object first = this.first;
        Object second = this.second;
        int mode = dragMode;

        switch (mode) {
            // Mode 0 requires first to be an AdsHost. Its adsState, second and the continuation's
            // context go into the awaited tap lambda. This case returns directly instead of
            // reaching the shared ending, but maps the result the same way.
            case 0:
                result = packedLongHolder.awaitInput(continuation,
                        new AdsTapLambda(second, continuation.getContext(),
                                ((AdsHost) first).adsState, null, 0));
                Object suspended0 = CoroutineMarker.COROUTINE_SUSPENDED;
                if (result != suspended0) {
                    result = Unit.INSTANCE;
                }
                return result != suspended0 ? Unit.INSTANCE : result;
            // Mode 1 lets handleInput drive a SwitchFunction2 tagged 2 over second and first.
            case 1:
                result = HandlerUtils.handleInput(packedLongHolder, continuation,
                        new SwitchFunction2(2, second, first));
                break;
            // Mode 2 fills the tap detector's first two callback slots with AudienceCallbacks over
            // second (tag 30) and first (tag 31), and leaves the third slot null.
            case 2:
                result = TapGestureDetectorKt.A08(packedLongHolder, continuation,
                        new AudienceCallback(second, 30),
                        new AudienceCallback(first, 31),
                        null,
                        TapGestureDetectorKt.A00);
                break;
            // Mode 3 puts first (tag 119) in the first slot and second (tag 120) in the third
            // slot, leaving the middle slot null. This is the reverse of mode 2's ordering of
            // first and second.
            case 3:
                result = TapGestureDetectorKt.A08(packedLongHolder, continuation,
                        new FloatBlock(first, 119),
                        null,
                        new FloatBlock(second, 120),
                        TapGestureDetectorKt.A00);
                break;
            // Mode 4 requires first to be a Function0, which is passed directly as the drag
            // detector's first callback. Only the last callback, tagged 45, wraps second.
            case 4:
                result = DragGestureDetectorKt.A0C(packedLongHolder, continuation,
                        (Function0) first,
                        new ProviderLambda(1),
                        new DragLambda(1),
                        new SwitchLambda11(second, 45));
                break;
            // Mode 5 branches on first. A non-null first starts a transform gesture with a
            // SwitchFunction tagged 35. A null first falls back to the drag detector with two
            // provider lambdas, a DragLambda and a SwitchLambda11 over second tagged 46.
            case 5:
                if (first != null) {
                    SwitchFunction switchFunc = new SwitchFunction(first, 35);
                    result = TransformGesturesKt.awaitGesture(packedLongHolder, continuation, switchFunc);
                } else {
                    SwitchLambda11 cancel = new SwitchLambda11(second, 46);
                    result = DragGestureDetectorKt.A0C(packedLongHolder, continuation,
                            new ProviderLambda(0),
                            new ProviderLambda(1),
                            new DragLambda(1),
                            cancel);
                }
                break;
            // Modes 6 and 7 differ only in their tags (14, 15, 31 and 20 against 16, 17, 32 and
            // 21). Each builds one CounterHolder2 starting at 0 and shares it across all four
            // callbacks. Because a new counter is made per invocation, its count begins at 0 every
            // time the handler runs.
            case 6: {
                CounterHolder2 counter = new CounterHolder2(0);
                result = DragGestureDetectorKt.A0E(packedLongHolder, continuation,
                        new SwitchLambda12(14, first, packedLongHolder, counter),
                        new SwitchLambda12(15, first, packedLongHolder, counter),
                        new Lambda8(31, counter, packedLongHolder, second),
                        new PhotoExportLambda(20, second, packedLongHolder, counter));
                break;
            }
            case 7: {
                CounterHolder2 counter = new CounterHolder2(0);
                result = DragGestureDetectorKt.A0E(packedLongHolder, continuation,
                        new SwitchLambda12(16, first, packedLongHolder, counter),
                        new SwitchLambda12(17, first, packedLongHolder, counter),
                        new Lambda8(32, counter, packedLongHolder, second),
                        new PhotoExportLambda(21, second, packedLongHolder, counter));
                break;
            }
            // Any other mode, including negative values, uses a single ChatCollectEffect tagged
            // 113 as the tap detector's only callback.
            default:
                ChatCollectEffect perform = new ChatCollectEffect(113, first, second);
                result = TapGestureDetectorKt.A08(packedLongHolder, continuation, perform, null, null,
                        TapGestureDetectorKt.A00);
                break;
        }

        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result != suspended ? Unit.INSTANCE : result;
    }
}
