/*
 * Installs one of six pointer gesture detectors, chosen by variant, over four untyped parameters
 * whose meaning changes from case to case. Each case casts the parameters it needs, builds
 * callback lambdas around them, and starts a Compose tap, drag or per-gesture loop in the given
 * scope. Every case maps a non-suspended result to Unit and returns COROUTINE_SUSPENDED unchanged,
 * so callers suspend correctly. Lambdas are rebuilt on every invoke, and this class carries no
 * state from one invoke into the next.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.dalnera.basel.doodles.smoothing.DoodleSpringSmoother;
import com.dalnera.basel.text.composer.ui.compose.TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DoodleGestureHandler implements PointerInputEventHandler {
    /**
     * Values 0 to 4 pick a specific case; any other value, negative or larger, runs the page-tap
     * default.
     */
    public final int variant;
    public final Object param2;
    public final Object param3;
    public final Object param1;
    public final Object param4;

    /**
     * Arguments are stored by name, so the positional order is variant followed by param1 through
     * param4, whatever the field order.
     */
    public DoodleGestureHandler(int variant, Object param1, Object param2, Object param3, Object param4) {
        this.variant = variant;
        this.param2 = param2;
        this.param3 = param3;
        this.param1 = param1;
        this.param4 = param4;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (variant) {
            case 0: {
                Function1 lambda = new ForwardHandler(3, this.param1, this.param3, this.param2);
                Function1 negativeLambda = new SourceLambda(9, this.param3, this.param4);
                // The first callback slot receives null; param2 reaches the detector only through
                // ForwardHandler, and param4 only through SourceLambda.
                Object result = TapGestureDetectorKt.A08(pointerInputScope, continuation, null, lambda, negativeLambda, TapGestureDetectorKt.A00);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 expects a StateHolder5 in param2 and a GestureTarget in param3; wrong
                // types throw ClassCastException here.
                StateHolder5 holder = (StateHolder5) this.param2;
                Lambda8 lambda = new Lambda8(3, this.param1, this.param4, holder);
                GestureTarget target = (GestureTarget) this.param3;
                // Both runners share the same target and holder and differ only in selector 37
                // versus 38.
                ActionRunner7 firstAction = new ActionRunner7(target, holder, 37);
                ActionRunner7 secondAction = new ActionRunner7(target, holder, 38);
                PhotoExportLambda fallback = new PhotoExportLambda(6, holder, target, this.param1);
                Object result = DragGestureDetectorKt.A0D(pointerInputScope, continuation, firstAction,
                        secondAction, lambda, fallback);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SwitchLambdaFunction negativeA = new SwitchLambdaFunction(this.param2, 15);
                SuspendFunction2 block = (SuspendFunction2) this.param1;
                SwitchLambdaFunction negativeB = new SwitchLambdaFunction(block, 16);
                Function1 onResult = (Function1) this.param3;
                // block is captured twice, by negativeB and by this holder, together with the
                // param3 callback.
                SafeFlowHolder guided = new SafeFlowHolder(null, onResult, block);
                SwitchLambda22 positive = new SwitchLambda22(this.param4, 80);
                Object result = TapGestureDetectorKt.A08(pointerInputScope, continuation, negativeA, negativeB, positive, guided);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // A null param4 disables the gesture entirely; otherwise param4 is only tested and
                // is never passed to the lambda.
                if (this.param4 == null) {
                    return Unit.INSTANCE;
                }
                SnapshotStateList list = (SnapshotStateList) this.param2;
                DoodleSpringSmoother smoother = (DoodleSpringSmoother) this.param1;
                Attachment2 attachment = (Attachment2) this.param3;
                TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1 lambda = new TextPathDrawingOverlayKt$TextPathDrawingCanvas$1$2$1$1(list,
                        attachment, smoother, null);
                Object result = ForEachGestureKt.A01(pointerInputScope, continuation, lambda);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // A fresh tracker is created on each invoke and shared by lambda1 and ss, so both
                // read and write the same instance.
                AnimationTracker s1 = new AnimationTracker(0);
                NavLambda lambda1 = new NavLambda(23, s1, this.param4, this.param1, this.param3);
                // MediaTask receives all four parameters, in the order param3, param1, param4,
                // param2.
                MediaTask g = new MediaTask(4, this.param3, this.param1, this.param4, this.param2);
                SwitchLambda10 ss = new SwitchLambda10(22, s1, this.param1, this.param4, this.param3);
                Object result = DragGestureDetectorKt.A0C(pointerInputScope, continuation, g, new ProviderLambda(1), lambda1, ss);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default: {
                PageControl pageControl = (PageControl) this.param2;
                SwitchingCallback onTap = null;
                // The back and forward callbacks exist only if navigation in that direction is
                // possible when invoke runs; the detector receives whatever was decided at that
                // moment, which may be null.
                if (pageControl.canGoBack()) {
                    onTap = new SwitchingCallback(pageControl, 44);
                }
                Function1 forward = null;
                if (pageControl.canGoForward()) {
                    forward = new SwitchingCallback(pageControl, 45);
                }
                // The fallback tap lambda captures param3, param4, the page control and param1,
                // and it is supplied even when both navigation callbacks are null.
                SwitchLambda8 negative = new SwitchLambda8(38, this.param3, this.param4, pageControl, this.param1);
                Object result = TapGestureDetectorKt.A08(pointerInputScope, continuation, onTap, forward, negative, TapGestureDetectorKt.A00);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
