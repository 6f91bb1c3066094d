/*
 * Takes the dispatcher's pending request, leaving null in its place, and releases it through
 * Dispatcher2.releaseRequest. When nothing is pending it does nothing, and a request taken once is
 * not seen by a later run.
 */
package app.ui;

import java.util.EnumSet;

public final class ReleasePendingTask implements Runnable {
    public final Dispatcher2 dispatcher;

    public ReleasePendingTask(Dispatcher2 dispatcher2) {
        this.dispatcher = dispatcher2;
    }

    @Override
    public final void run() {
        Dispatcher2 dispatcher2 = this.dispatcher;
        EnumSet defaultFlags = Dispatcher2.DEFAULT_FLAGS;
        PendingRequest pendingRequest = (PendingRequest) dispatcher2.pendingRequest.getAndSet(null);
        if (pendingRequest != null) {
            Dispatcher2.releaseRequest(pendingRequest, dispatcher2);
        }
    }
}
