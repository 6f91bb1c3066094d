/*
 * Runnable that runs an async consume on the host with the shared empty snapshot record under the
 * primary thread policy, then forwards that same record to the listener.
 */
package app.ui;

public final class ConsumeAsyncTask implements Runnable {
    public final ConsumeHost host;
    public final ListenerForwarder listener;
    public final RequestA request;

    public ConsumeAsyncTask(ConsumeHost host, RequestA request, ListenerForwarder listener) {
        this.host = host;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void run() {
        ConsumeHost consumeHost = this.host;
        ListenerForwarder forwarder = this.listener;
        ThreadPolicy policy = ThreadPolicy.PRIMARY;
        ConsumeType type = ConsumeType.CONSUME_ASYNC;
        SnapshotRecord record = RequestFactory.EMPTY_RECORD;
        ConsumeHost.consumeWith(consumeHost, record, type, policy);
        // The listener receives the record only after consumeWith has returned.
        forwarder.onEvent(record);
    }
}
