/*
 * A Runnable that, when run, tells the listener the stored stream must drain; both values are
 * fixed at construction.
 */
package app.ui;

public final class StreamDrainTask implements Runnable {
    public final StreamListener listener;
    public final StreamHandle stream;

    public StreamDrainTask(StreamHandle stream, StreamListener listener) {
        this.listener = listener;
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.listener.onStreamMustDrain(this.stream);
    }
}
