/*
 * Runnable that defers a request: when run, it passes the stored request and listener to the
 * dispatcher's handleRequestA.
 */
package app.ui;

public final class RequestDispatchTaskA implements Runnable {
    public final RequestA request;
    public final RequestDispatcher owner;
    public final ListenerForwarder listener;

    public RequestDispatchTaskA(RequestA request, RequestDispatcher owner, ListenerForwarder listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.handleRequestA(this.request, this.listener);
    }
}
