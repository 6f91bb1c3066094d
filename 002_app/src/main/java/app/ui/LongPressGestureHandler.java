/*
 * Starts a drag detector whose down and up lambdas implement a timed press, using three shared
 * state holders. A non-positive duration disables the detector, so duration must be at least 1 for
 * any detection to happen.
 */
package app.ui;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LongPressGestureHandler implements PointerInputEventHandler {
    public final long duration;
    public final StateHolder5 startState;
    public final StateHolder5 endState;
    public final StateHolder5 cancelState;

    public LongPressGestureHandler(StateHolder5 startState, StateHolder5 endState,
                                   StateHolder5 cancelState, long duration) {
        this.duration = duration;
        this.startState = startState;
        this.endState = endState;
        this.cancelState = cancelState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        long minDuration = duration;
        if (minDuration <= 0L) {
            return Unit.INSTANCE;
        }

        // One flag object, set true before detection starts, is shared by both lambdas so either
        // can see the other's changes.
        FlagHolder20 active = ObjectHelpers.newZeroHolder();
        active.value = true;
        float touchSlop = scope.Ew0(12.0f);

        DragStartLambda onDown = new DragStartLambda(startState, endState, scope, active, touchSlop, 2, minDuration);
        // Only the up lambda sees cancelState; both lambdas receive the scope, the flag, a slop
        // derived from 12, and the duration.
        DragEndLambda onUp = new DragEndLambda(cancelState, endState, startState, scope, active, touchSlop, minDuration);
        // Selectors 0 and 1 give the first two detector slots different provider lambdas.
        ProviderLambda shouldLock = new ProviderLambda(0);
        ProviderLambda shouldUnlock = new ProviderLambda(1);

        Object result = DragGestureDetectorKt.A0C(scope, continuation, shouldLock, shouldUnlock, onDown, onUp);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
