/*
 * Supplies pointer-input handlers for several gesture features, choosing by variant which suspend
 * block to run against the shared target and the pointer scope. Variants 0, 1, 2 and 5 run their
 * block through CoroutineRunner.runInScope. Variants 3, 4, 6 and the default hand a per-gesture
 * block to ForEachGestureKt.A01. Every branch passes COROUTINE_SUSPENDED straight back to the
 * caller so the coroutine can resume later, and otherwise reports Unit.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.interactive.CloseThreadsHighlightedTitleKt$closeThreadsTitlePinchGesture$1$1$1;
import com.dalnera.barcelona.permalink.ui.component.PnbPeekNestedScrollConnectionKt$pnbPeekScrollGestures$1$1;

import kotlin.Unit;

public final class PointerGestureHandler3 implements PointerInputEventHandler {
    public final int variant;
    /**
     * Its runtime type must match the cast in the chosen variant, for example
     * TextFieldSelectionState for variants 1 and 2. Otherwise invoke fails with a
     * ClassCastException.
     */
    public final Object target;

    public PointerGestureHandler3(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Scope3 scope3, Continuation continuation) {
        int i = this.variant;
        switch (i) {
            case 0:
                // Variants 0 and 5 build the same SuspendActions type and differ only in the last
                // int passed, 2 here and 1 in variant 5.
                Object invoke = CoroutineRunner.runInScope(continuation, new SuspendActions(this.target, null, scope3, 2));
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so the handler
                // never passes on the inner block's own result.
                if (invoke != coroutineSingletons) {
                    return Unit.INSTANCE;
                }
                return invoke;
            case 1:
                // Variants 1 and 2 differ only in the boolean given to SelectionAction, true here
                // and false in variant 2.
                Object invoke2 = CoroutineRunner.runInScope(continuation, new SelectionAction((TextFieldSelectionState) this.target, scope3, null, true));
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (invoke2 != coroutineSingletons2) {
                    return Unit.INSTANCE;
                }
                return invoke2;
            case 2:
                Object invoke3 = CoroutineRunner.runInScope(continuation, new SelectionAction((TextFieldSelectionState) this.target, scope3, null, false));
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (invoke3 != coroutineSingletons3) {
                    return Unit.INSTANCE;
                }
                return invoke3;
            case 3:
                // The target is wrapped in MethodRefAdapter3 with argument 1 before it is given to
                // SelectionStateCollector, so this variant places no cast on the target.
                Object gestureResult = ForEachGestureKt.A01(scope3, continuation, new SelectionStateCollector(null, new MethodRefAdapter3(this.target, 1), 0));
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (gestureResult != coroutineSingletons4) {
                    return Unit.INSTANCE;
                }
                return gestureResult;
            case 4:
                Object gestureResult2 = ForEachGestureKt.A01(scope3, continuation, new PointerGestureDetector((PointerGestureState) this.target, null));
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (gestureResult2 != coroutineSingletons5) {
                    return Unit.INSTANCE;
                }
                return gestureResult2;
            case 5:
                Object invoke4 = CoroutineRunner.runInScope(continuation, new SuspendActions(this.target, null, scope3, 1));
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (invoke4 != coroutineSingletons6) {
                    return Unit.INSTANCE;
                }
                return invoke4;
            case 6:
                Object gestureResult3 = ForEachGestureKt.A01(scope3, continuation, new CloseThreadsHighlightedTitleKt$closeThreadsTitlePinchGesture$1$1$1((TitlePinchState) this.target, null));
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (gestureResult3 != coroutineSingletons7) {
                    return Unit.INSTANCE;
                }
                return gestureResult3;
            // This branch covers variant 7 and every other value not matched above, and each of
            // them casts the target to PeekScrollState.
            default:
                Object gestureResult4 = ForEachGestureKt.A01(scope3, continuation, new PnbPeekNestedScrollConnectionKt$pnbPeekScrollGestures$1$1((PeekScrollState) this.target, null));
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (gestureResult4 != coroutineSingletons8) {
                    return Unit.INSTANCE;
                }
                return gestureResult4;
        }
    }
}
