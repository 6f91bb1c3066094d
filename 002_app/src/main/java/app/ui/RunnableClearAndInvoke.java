/*
 * Runnable that clears the destination card state's pending callback and pending state before
 * invoking the callback, so the callback already sees both fields as null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RunnableClearAndInvoke implements Runnable {
    public final DestinationCardState presenter;
    public final Function0 callback;

    public RunnableClearAndInvoke(DestinationCardState destinationCardState, Function0 function0) {
        this.presenter = destinationCardState;
        this.callback = function0;
    }

    @Override
    public final void run() {
        DestinationCardState destinationCardState = this.presenter;
        destinationCardState.pendingCallback = null;
        destinationCardState.pendingState = null;
        this.callback.invoke();
    }
}
