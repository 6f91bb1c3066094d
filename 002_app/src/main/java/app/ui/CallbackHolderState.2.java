/*
 * Node that puts a StopHandler for itself on its holder's callback when attached, and clears that
 * callback when detached.
 */
package app.ui;

public final class CallbackHolderState extends UiNode implements NodeListener {
    public ListenerHolder listenerHolder;

    @Override
    public final void attachListener() {
        listenerHolder.callback = new StopHandler(this, 6);
    }

    @Override
    public final void detachListener() {
        listenerHolder.callback = null;
    }
}
