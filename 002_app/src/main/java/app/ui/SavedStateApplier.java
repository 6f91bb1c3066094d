/*
 * Flips a holder's saved state on the main thread: saved=true moves it to NOT_SAVED and false
 * moves it to SAVED, and then the holder is reloaded for the session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SavedStateApplier {
    public static final void applySavedState(UserSession userSession, SavedStateHolder savedStateHolder, boolean saved) {
        SaveState previousState;
        SaveState newState;
        SaveState notSavedState;
        // The two branches always pick different previous and new states, so the guarded block
        // below runs on every call.
        if (saved) {
            previousState = SaveState.SAVED;
            newState = SaveState.NOT_SAVED;
            notSavedState = newState;
        } else {
            previousState = SaveState.NOT_SAVED;
            notSavedState = previousState;
            newState = SaveState.SAVED;
        }
        // Must be called on the main thread; the assertion runs before any state changes.
        ActionDispatcher31.assertOnMainThread();
        if (previousState != newState) {
            savedStateHolder.setState(newState);
            // Pending items are cleared only when moving to NOT_SAVED and some are present.
            if (newState == notSavedState && !savedStateHolder.getPendingItems().isEmpty()) {
                savedStateHolder.clearPending();
            }
            savedStateHolder.reload(userSession);
        }
    }
}
