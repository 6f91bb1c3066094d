/*
 * Pointer input handler that, when enabled, runs a Compose drag gesture detector wired to the
 * stored CardLayoutInfo and onDrag callback. Each invocation creates one DragAccumulator and hands
 * it to three of the four lambdas (Action2, DeferredTask3 and MultiLambda5), so they share the
 * same accumulated drag data. ActionLambdaFactory sees only the layout state. When disabled, the
 * handler completes at once.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragBoundsHandler implements PointerInputEventHandler {

    public final CardLayoutInfo state;

    public final boolean enabled;

    public final Function1 onDrag;

    public DragBoundsHandler(CardLayoutInfo state, Function1 onDrag, boolean enabled) {
        this.enabled = enabled;
        this.state = state;
        this.onDrag = onDrag;
    }

    @Override
    public Object invoke(final PackedLongHolder packedLongHolder, SuspendContinuation continuation) {
        boolean enabled = this.enabled;
        // A disabled handler installs no detector, so this invocation never calls onDrag.
        if (!enabled) {
            return Unit.INSTANCE;
        }

        // The value dpToPx returns for 100 goes only to DeferredTask3, along with the swipe state,
        // onDrag, the accumulator and the layout state.
        final int thresholdPx = packedLongHolder.dpToPx(100.0f);
        SwipeState swipeState = SwipeStateKt.rememberSwipeState(packedLongHolder);
        final DragAccumulator acc = new DragAccumulator();

        final CardLayoutInfo state = this.state;
        Action2 start = new Action2(acc, 48);

        final Function1 onDrag = this.onDrag;
        DeferredTask3 task3 = new DeferredTask3(thresholdPx, 4, swipeState, onDrag, acc, state);
        ActionLambdaFactory lambdaFactory = new ActionLambdaFactory(state, 5);

        MultiLambda5 multi = new MultiLambda5(3, state, acc);
        Object result = DragGestureDetectorKt.A0F(packedLongHolder, continuation, task3, lambdaFactory, start, multi);

        // Kotlin suspend convention: the suspension marker is passed through so the caller is
        // resumed later, and any other result means the detector finished, reported as Unit.
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        return result == suspended ? suspended : Unit.INSTANCE;
    }
}
