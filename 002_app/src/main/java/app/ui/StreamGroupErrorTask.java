/*
 * A Runnable that reports a stream group error to the handler's listener; the kind is always
 * STREAM_GROUP_INIT_REJECTION, and only the stored message varies.
 */
package app.ui;

public final class StreamGroupErrorTask implements Runnable {
    public final StreamGroupHandler handler;
    public final String message;

    public StreamGroupErrorTask(StreamGroupHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        StreamGroupHandler handler = this.handler;
        String message = this.message;
        handler.listener.onStreamGroupError(StreamGroupError.STREAM_GROUP_INIT_REJECTION, message);
    }
}
