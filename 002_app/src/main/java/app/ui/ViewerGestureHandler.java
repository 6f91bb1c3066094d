/*
 * Chooses between two pointer routines for a chat viewer: a collecting tap routine over
 * toolsVisible, or a per-gesture loop over the chat view model and menuOpen.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewerGestureHandler implements PointerInputEventHandler {
    public final StateHolder5 toolsVisible;
    public final HatchChatViewModel onSend;
    public final StateHolder5 menuOpen;
    public final boolean isActive;
    public final boolean active;

    /**
     * The positional order is toolsVisible, menuOpen, the view model, then active and isActive.
     */
    public ViewerGestureHandler(StateHolder5 toolsVisible, StateHolder5 menuOpen,
                                HatchChatViewModel onSend, boolean active, boolean isActive) {
        this.active = active;
        this.isActive = isActive;
        this.toolsVisible = toolsVisible;
        this.onSend = onSend;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // active gates everything: when it is false, no routine starts and invoke returns Unit
        // immediately.
        if (!active) {
            return Unit.INSTANCE;
        }

        Object detectionResult;
        // isActive is read once per invoke, so a change to it takes effect only on a new invoke.
        if (!isActive) {
            AudienceCallback tapDetector = new AudienceCallback(toolsVisible, 105);
            detectionResult = ImageUrlFactory.collectIn(pointerInputScope, continuation, tapDetector);
        } else {
            ViewerLambda longPressHandler = new ViewerLambda(onSend, menuOpen, null, 10);
            detectionResult = ForEachGestureKt.A01(pointerInputScope, continuation, longPressHandler);
        }

        // Suspension passes through unchanged; a finished routine reports Unit.
        if (detectionResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return detectionResult;
        }
        return Unit.INSTANCE;
    }
}
