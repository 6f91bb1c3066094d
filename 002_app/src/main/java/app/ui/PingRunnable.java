/*
 * Runnable that, each time it runs, has its transport's pinger send a ping.
 */
package app.ui;

public final class PingRunnable implements Runnable {
    public final StreamTransport owner;

    public PingRunnable(StreamTransport transport) {
        this.owner = transport;
    }

    @Override
    public final void run() {
        this.owner.pinger.sendPing();
    }
}
