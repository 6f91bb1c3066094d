/*
 * Applies each StateUpdate to the holder's current tree state while holding the holder's lock,
 * then reports success or failure to the ConnectionManager based on the update's success flag.
 */
package app.ui;

public final class LayoutStateDispatcher implements StateUpdateCallback {

    public final LayoutTreeHolder stateHolder;

    public final ConnectionManager callback;

    public LayoutStateDispatcher(LayoutTreeHolder stateHolder, ConnectionManager callback) {
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    @Override
    public final void onResult(StateUpdate update) {
        LayoutTreeHolder layoutTreeHolder = stateHolder;
        synchronized (layoutTreeHolder) {
            LithoTreeState nodeTree = stateHolder.componentState;
            // With no tree state the update is skipped, but the callback still fires.
            if (nodeTree != null) {
                StateUpdates.update(update, nodeTree);
            }
        }
        if (!update.success) {
            callback.onFailure(ObjectHelpers.newObject());
        } else {
            callback.onSuccess(ObjectHelpers.newObject());
        }
    }

}
