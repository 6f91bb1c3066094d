/*
 * Builds and refreshes a CallbackHolderState node for a given ListenerHolder. createState hands
 * the holder to a new node. updateState later moves an existing node onto this factory's holder
 * and detaches the callback from the old holder. Equality and hash follow the holder, so two
 * factories with equal holders count as the same element.
 */
package app.ui;

public final class CallbackHolderFactory extends NodeElement {
    public final ListenerHolder listenerHolder;

    public CallbackHolderFactory(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final UiNode createState() {
        ListenerHolder holder = this.listenerHolder;
        // Fails fast on a null holder, so every node starts with a holder whose callback can be
        // cleared later.
        NullChecks.checkNotNull(holder);
        CallbackHolderState callbackHolderState = new CallbackHolderState();
        callbackHolderState.listenerHolder = holder;
        return callbackHolderState;
    }

    @Override
    public final void updateState(UiNode node) {
        CallbackHolderState callbackHolderState = (CallbackHolderState) node;
        NullChecks.checkNotNull(callbackHolderState);
        ListenerHolder previousHolder = callbackHolderState.listenerHolder;
        ListenerHolder holder = this.listenerHolder;
        // Holders are compared by reference. On a change, the old holder's callback is cleared
        // first, so the node's holder must be non-null, which createState ensures.
        if (previousHolder != holder) {
            previousHolder.callback = null;
            NullChecks.checkNotNull(holder);
            callbackHolderState.listenerHolder = holder;
            // Only an attached node has its callback installed on the new holder.
            if (callbackHolderState.isAttached) {
                holder.callback = new StopHandler(callbackHolderState, 6);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.listenerHolder.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CallbackHolderFactory) {
                CallbackHolderFactory callbackHolderFactory = (CallbackHolderFactory) obj;
                return NullChecks.areEqual(this.listenerHolder, callbackHolderFactory.listenerHolder);
            }
            return false;
        }
        return true;
    }
}
