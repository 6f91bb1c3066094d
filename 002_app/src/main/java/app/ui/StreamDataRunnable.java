/*
 * Hands a byte array to the transport's listener: each run passes the stored array to onData, so
 * the same array is delivered every time.
 */
package app.ui;

public final class StreamDataRunnable implements Runnable {
    public final StreamTransport transport;
    public final byte[] data;

    public StreamDataRunnable(StreamTransport streamTransport, byte[] data) {
        this.transport = streamTransport;
        this.data = data;
    }

    @Override
    public final void run() {
        StreamTransport streamTransport = this.transport;
        byte[] bytes = this.data;
        streamTransport.listener.onData(bytes);
    }
}
