/*
 * Runnable that defers a request: when run, it passes the stored request and listener to
 * handleRequestB.
 */
package app.ui;

public final class RequestDispatchTaskB implements Runnable {
    public final RequestDispatcher owner;
    public final RequestB request;
    public final EventForwarder listener;

    public RequestDispatchTaskB(RequestB request, RequestDispatcher owner, EventForwarder listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.handleRequestB(this.request, this.listener);
    }
}
