/*
 * Acknowledges a stream on its transport's listener: each run calls onStreamAck with the fixed
 * value 200 and the stored map.
 */
package app.ui;

public final class StreamAckRunnable implements Runnable {
    public final StreamTransport transport;
    public final java.util.Map headers;

    public StreamAckRunnable(StreamTransport streamTransport, java.util.Map map) {
        this.transport = streamTransport;
        this.headers = map;
    }

    @Override
    public final void run() {
        StreamTransport streamTransport = this.transport;
        java.util.Map map = this.headers;
        streamTransport.listener.onStreamAck(200, map);
    }
}
