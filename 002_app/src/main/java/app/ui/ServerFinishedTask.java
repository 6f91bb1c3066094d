/*
 * Packs a call to the handler listener's onServerHasFinishedSending, with the stored response,
 * into a Runnable; the listener is read from the handler only when run() executes.
 */
package app.ui;

public final class ServerFinishedTask implements Runnable {
    public final ServerStreamHandler handler;
    public final ServerResponse response;

    public ServerFinishedTask(ServerResponse response, ServerStreamHandler handler) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public final void run() {
        ServerStreamHandler handler = this.handler;
        ServerResponse response = this.response;
        handler.listener.onServerHasFinishedSending(response);
    }
}
