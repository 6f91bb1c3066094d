/*
 * Forwards a bind event to the dispatcher only for one fixed position, wrapping the payload and
 * the callback in an ItemProvider3.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IndexedItemListener implements BindListener {
    public final int index;
    public final ConnectionManager dispatcher;
    public final Function1 callback;

    public IndexedItemListener(ConnectionManager connectionManager, Function1 function1, int i) {
        this.index = i;
        this.dispatcher = connectionManager;
        this.callback = function1;
    }

    @Override
    public final void onBind(EventPayload2 eventPayload2, int i) {
        // The null check runs before the index test, so a null payload fails at every position;
        // with index 3, a bind at position 2 dispatches nothing.
        Preconditions.requireNonNull(eventPayload2);
        if (i == this.index) {
            this.dispatcher.dispatch(new ItemProvider3(18, eventPayload2, this.callback));
        }
    }
}
