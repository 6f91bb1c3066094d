/*
 * Runnable that calls sendPing on the pinger of the StreamTransport passed at construction.
 */
package app.ui;

public final class SecondaryPingRunnable implements Runnable {
    public final StreamTransport owner;

    public SecondaryPingRunnable(StreamTransport transport) {
        this.owner = transport;
    }

    @Override
    public final void run() {
        this.owner.pinger.sendPing();
    }
}
