/*
 * Runnable that, when run, reports a disconnect by passing the stored connection info and message
 * to onDisconnected on the transport's listener.
 */
package app.ui;

public final class DisconnectedTask implements Runnable {
    public final StreamTransport listener;
    public final ConnectionInfo stream;
    public final String message;

    public DisconnectedTask(ConnectionInfo connectionInfo, StreamTransport transport, String str) {
        this.listener = transport;
        this.stream = connectionInfo;
        this.message = str;
    }

    @Override
    public final void run() {
        this.listener.listener.onDisconnected(this.stream, this.message);
    }
}
