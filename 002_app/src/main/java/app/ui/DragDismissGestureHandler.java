/*
 * Starts one of six pointer gesture routines chosen by variant: a click loop, two drag detectors,
 * a collecting routine, a generic gesture block, and a media viewer drag-to-dismiss loop. The
 * three untyped parameters are cast per case, so the caller must supply the types that variant
 * expects. Every case stores into result and shares one exit, which turns a finished result into
 * Unit and passes COROUTINE_SUSPENDED through unchanged.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.meta.hatch.ui.navigation.media.MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class DragDismissGestureHandler implements PointerInputEventHandler {
    public final int variant;
    public final Object param2;
    public final Object param3;
    public final Object param1;

    /**
     * Parameters are assigned by name, so param1 is the first positional argument despite the
     * field order.
     */
    public DragDismissGestureHandler(int variant, Object param1, Object param2, Object param3) {
        this.variant = variant;
        this.param2 = param2;
        this.param3 = param3;
        this.param1 = param1;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object result;

        switch (variant) {
            case 0: {
                Function0 onStart = (Function0) this.param2;
                Function0 onEnd = (Function0) this.param3;
                // param1 is wrapped with selector 0 and handed to the click lambda together with
                // both callbacks.
                KPlayerControllerContext kPlayerController = new KPlayerControllerContext(this.param1, 0);
                result = ForEachGestureKt.A01(pointerInputScope, continuation, new ClickLambda(null, onStart, onEnd, kPlayerController));
                break;
            }
            case 1: {
                SwitchLambda22 outerLambda = new SwitchLambda22(this.param1, 118);
                Function0 onDismiss = (Function0) this.param2;
                SwitchLambda11 innerLambda = new SwitchLambda11(this.param3, 31);
                // onDismiss fills both of the first two detector slots, so the same callback
                // serves both positions.
                result = DragGestureDetectorKt.A0C(pointerInputScope, continuation, onDismiss, onDismiss, outerLambda, innerLambda);
                break;
            }
            case 2: {
                // The lambda captures pointerInputScope itself, alongside the three parameters.
                SwitchLambda8 lambda = new SwitchLambda8(25, this.param1, pointerInputScope, this.param3, this.param2);
                result = ImageUrlFactory.collectIn(pointerInputScope, continuation, lambda);
                break;
            }
            case 3: {
                Function0 onDragStart = (Function0) this.param1;
                // param3 and param2 are passed to MultiLambda5 in that order, with selector 18.
                MultiLambda5 dragDetector = new MultiLambda5(18, this.param3, this.param2);
                ResetLambda cancelDetector = new ResetLambda(1);
                // Unlike variant 1, the second slot gets a new ProviderLambda rather than a
                // parameter.
                result = DragGestureDetectorKt.A0C(pointerInputScope, continuation, onDragStart, new ProviderLambda(1), cancelDetector, dragDetector);
                break;
            }
            case 4: {
                result = ForEachGestureKt.A01(pointerInputScope, continuation,
                        new GestureBlockLambda(this.param1, this.param2, this.param3, null, 3));
                break;
            }
            default: {
                // Three thresholds are derived from the scope on each invoke, from 96, 24 and 900,
                // and passed to the dismiss lambda in that order after the two callbacks.
                float dismissThreshold = pointerInputScope.Ew0(96.0f);
                float dragSlop = pointerInputScope.Ew0(24.0f);
                float velocityThreshold = pointerInputScope.Ew0(900.0f);
                Function0 onClose = (Function0) this.param3;
                ScrollGesture state = (ScrollGesture) this.param1;
                Function0 onDragDismiss = (Function0) this.param2;
                MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1 lambda = new MediaViewerDragDismissStateKt$mediaViewerDismissGesture$1$1(
                        state,
                        (Continuation) null,
                        onClose,
                        onDragDismiss,
                        dismissThreshold,
                        dragSlop,
                        velocityThreshold
                );
                result = ForEachGestureKt.A01(pointerInputScope, continuation, lambda);
                break;
            }
        }

        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
