/*
 * Runnable that calls onStreamReady on the pinger of the StreamTransport it was built with.
 */
package app.ui;

public final class StreamReadyRunnable implements Runnable {
    public final StreamTransport owner;

    public StreamReadyRunnable(StreamTransport transport) {
        this.owner = transport;
    }

    @Override
    public final void run() {
        this.owner.pinger.onStreamReady();
    }
}
