/*
 * A pointer input handler whose invoke picks a gesture routine by kind and runs it on the stored
 * target within the given pointer scope. Each branch passes the scope and continuation to a
 * suspending routine: ForEachGestureKt.A01, awaitEventScope, SelectionGesturesKt.A00,
 * ImageUrlFactory.detectGestures or CoroutineRunner.runWith. The target is wrapped in a block
 * chosen for that branch. The suspended marker is returned as is so the coroutine can resume
 * later, and any other result becomes Unit. Kinds 3 and 6, and any kind below 0 or above 21, fall
 * to the default branch.
 */
package app.ui;

import X._2cf;
import X._2et;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.messaging.chat.ui.threadview.utils.ThreadviewModifierUtilsKt$swipeToOffset$1$1;
import com.dalnera.barcelona.permalink.ui.InlineComposerGesturesKt$onPointerChange$1$1;
import com.dalnera.barcelona.sponsored.ui.AdClickableKt$adLongPress$1$1$1;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    /**
     * Selects the branch in invoke; target is cast to a different type in most branches, so it
     * must match the kind.
     */
    public final int kind;
    public final Object target;

    /**
     * Both constructors set the same two fields; this one only narrows the parameter to Function1,
     * and overload resolution picks it for Function1 arguments.
     */
    public PointerGestureHandler2(Function1 function, int kind) {
        this.kind = kind;
        this.target = function;
    }

    @NeverInline
    public PointerGestureHandler2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Scope3 scope, _2cf continuation) {
        Object result;
        switch (this.kind) {
            case 0:
                PointerScope pointerScope = (PointerScope) this.target;
                // The task runs only while pointerScope.active is true; otherwise Unit comes back
                // at once and no pointer events are awaited.
                result = pointerScope.active ? CoroutineRunner.runWith(continuation, new ActionTask10(pointerScope, null, scope, 3)) : Unit.INSTANCE;
                break;
            case 1:
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.target;
                // Cases 1, 2 and 5 all run SelectionGesturesKt.A00, each reading its two inputs
                // from a differently typed target.
                result = SelectionGesturesKt.A00(manager.A0K, manager.A0M, scope, continuation);
                break;
            case 2:
                SelectionContext selectionContext = (SelectionContext) this.target;
                result = SelectionGesturesKt.A00(selectionContext.selectionObserver, selectionContext.selectionLayout, scope, continuation);
                break;
            case 4:
                // Cases 4 and 13 cast the target to Function1 and run their block inside
                // awaitEventScope; case 13 also passes the fixed value -128.0f.
                result = scope.awaitEventScope(continuation, new SelectionStateCollector(null, (Function1) this.target, 2));
                break;
            case 5:
                SelectionContainerState state = (SelectionContainerState) this.target;
                // The layout is read from the state once, when the handler starts, and null is
                // passed in place of an observer.
                result = SelectionGesturesKt.A00(null, (SelectionLayout) state.selectionLayoutState.getValue(), scope, continuation);
                break;
            case 7:
                // The trailing int given to ForEachLambda (4, 11) and LaunchBlock (0, 2, 4, 5, 6,
                // 7) differs in each case, so each case builds a distinct block over the same
                // target.
                result = ForEachGestureKt.A01(scope, continuation, new ForEachLambda(this.target, null, 4));
                break;
            case 8:
                result = ImageUrlFactory.detectGestures(scope, continuation, new FloatBlock(this.target, 56));
                break;
            case 9:
                // Unlike cases 8 and 10, this block also receives the pointer scope itself.
                result = ImageUrlFactory.detectGestures(scope, continuation, new ChatCollectEffect(14, scope, this.target));
                break;
            case 10:
                result = ImageUrlFactory.detectGestures(scope, continuation, new AudienceCallback(this.target, 22));
                break;
            case 11:
                result = ForEachGestureKt.A01(scope, continuation, new LaunchBlock(this.target, null, 0));
                break;
            case 12:
                result = ForEachGestureKt.A01(scope, continuation, new LaunchBlock(this.target, null, 2));
                break;
            case 13:
                result = scope.awaitEventScope(continuation, new ThreadviewModifierUtilsKt$swipeToOffset$1$1(null, (Function1) this.target, -128.0f));
                break;
            case 14:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.target;
                result = ForEachGestureKt.A01(scope, continuation, new InlineComposerGesturesKt$onPointerChange$1$1(null, suspendFunction2));
                break;
            case 15:
                result = ImageUrlFactory.detectGestures(scope, continuation, new FloatBlock(this.target, 121));
                break;
            case 16:
                StateHolder31 holder31 = (StateHolder31) this.target;
                result = ForEachGestureKt.A01(scope, continuation, new AdClickableKt$adLongPress$1$1$1(holder31, null));
                break;
            case 17:
                result = ForEachGestureKt.A01(scope, continuation, new LaunchBlock(this.target, null, 4));
                break;
            case 18:
                result = ForEachGestureKt.A01(scope, continuation, new LaunchBlock(this.target, null, 5));
                break;
            case 19:
                result = ForEachGestureKt.A01(scope, continuation, new ForEachLambda(this.target, null, 11));
                break;
            case 20:
                result = ForEachGestureKt.A01(scope, continuation, new LaunchBlock(this.target, null, 6));
                break;
            case 21:
                result = ForEachGestureKt.A01(scope, continuation, new LaunchBlock(this.target, null, 7));
                break;
            default:
                Object defaultTarget = this.target;
                // After the if below, scopeResult is either the suspended marker or Unit, so the
                // return matches the shared normalization at the end of the method.
                Object scopeResult = CoroutineRunner.runWith(continuation, new SuspendActions(scope, defaultTarget, null, 0));
                _2et coroutineSingletons = _2et.COROUTINE_SUSPENDED;
                if (scopeResult != coroutineSingletons) {
                    scopeResult = Unit.INSTANCE;
                }
                return scopeResult == coroutineSingletons ? scopeResult : Unit.INSTANCE;
        }
        // Only COROUTINE_SUSPENDED passes through; any completed result is replaced by Unit, so
        // callers never see a routine's own return value.
        return result == _2et.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
