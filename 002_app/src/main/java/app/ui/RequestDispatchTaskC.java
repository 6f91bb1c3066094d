/*
 * Runnable that defers a request: when run, it passes the stored request and listener to
 * handleRequestC.
 */
package app.ui;

public final class RequestDispatchTaskC implements Runnable {
    public final RequestDispatcher owner;
    public final RequestC request;
    public final MetricListener listener;

    public RequestDispatchTaskC(RequestC request, RequestDispatcher owner, MetricListener listener) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.handleRequestC(this.request, this.listener);
    }
}
