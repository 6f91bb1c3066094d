/*
 * Settles a toast's drag offset once the drag is released. Index 0 uses the horizontal offset,
 * index 1 the vertical, and any other index returns null. invoke builds a fresh instance holding
 * the release velocity. invokeSuspend then works as a two-step machine on label: the first run
 * calls settle and may suspend, and the resumed run only checks the result and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.common.ui.toast.ToastDragDismissState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToastDragSettleLambda extends SuspendLambdaBase implements Function3 {
    /**
     * Release velocity, kept in a field so it is still available if settle suspends.
     */
    public float velocity;
    /**
     * Resume point: 0 before settle is called and 1 after. It must be set before the call so that
     * a resumption takes the early-return path.
     */
    public int label;
    public final int switchIndex;
    /**
     * The toast state whose offsets are settled, passed on unchanged to every new instance.
     */
    public final Object dismissState;

    public ToastDragSettleLambda(ToastDragDismissState toastDragDismissState, ContinuationHandle continuation, int i) {
        super(3, continuation);
        this.switchIndex = i;
        this.dismissState = toastDragDismissState;
    }

    @Override
    public final Object invoke(Object scope, Object velocityArg, Object continuationArg) {
        int i = this.switchIndex;
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            float floatValue = KotlinHelpers.toFloat(velocityArg);
            ContinuationHandle continuation = (ContinuationHandle) continuationArg;
            ToastDragDismissState toastDragDismissState = (ToastDragDismissState) this.dismissState;
            ToastDragSettleLambda toastDragSettleLambda = new ToastDragSettleLambda(toastDragDismissState, continuation, 1);
            toastDragSettleLambda.velocity = floatValue;
            return toastDragSettleLambda.invokeSuspend(Unit.INSTANCE);
        }
        float floatValue = KotlinHelpers.toFloat(velocityArg);
        ContinuationHandle continuation = (ContinuationHandle) continuationArg;
        ToastDragDismissState toastDragDismissState = (ToastDragDismissState) this.dismissState;
        ToastDragSettleLambda toastDragSettleLambda = new ToastDragSettleLambda(toastDragDismissState, continuation, 0);
        toastDragSettleLambda.velocity = floatValue;
        return toastDragSettleLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float f;
        SuspendMarkers suspended;
        ToastDragDismissState toastDragDismissState;
        MutableState offsetState;
        int i = this.switchIndex;
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            f = this.velocity;
            suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            // Resumed after the settle call suspended
            if (this.label != 0) {
                ResultHelper.checkResult(result);
                return Unit.INSTANCE;
            }
            ResultHelper.checkResult(result);
            toastDragDismissState = (ToastDragDismissState) this.dismissState;
            offsetState = toastDragDismissState.verticalOffset;
        } else {
            f = this.velocity;
            suspended = SuspendMarkers.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                ResultHelper.checkResult(result);
                return Unit.INSTANCE;
            }
            ResultHelper.checkResult(result);
            toastDragDismissState = (ToastDragDismissState) this.dismissState;
            offsetState = toastDragDismissState.horizontalOffset;
        }
        // State is saved before settle is called, so a resumed invokeSuspend sees label 1 and does
        // not settle a second time.
        this.velocity = f;
        this.label = 1;
        Object settled = toastDragDismissState.settle(offsetState, this, f);
        // Passes COROUTINE_SUSPENDED up when settle suspends; otherwise the lambda finishes at
        // once with Unit.
        return settled == suspended ? suspended : Unit.INSTANCE;
    }
}
