/*
 * A Runnable that passes the stored stream to the handler's listener as a stream group that must
 * drain; the listener is read from the handler only at run time.
 */
package app.ui;

public final class StreamGroupDrainTask implements Runnable {
    public final StreamGroupHandler handler;
    public final StreamHandle stream;

    public StreamGroupDrainTask(StreamHandle stream, StreamGroupHandler handler) {
        this.handler = handler;
        this.stream = stream;
    }

    @Override
    public final void run() {
        StreamGroupHandler handler = this.handler;
        StreamHandle stream = this.stream;
        handler.listener.onStreamGroupMustDrain(stream);
    }
}
