/*
 * Runnable that forwards a stream error, passing the stored stream info and message unchanged to
 * the dispatcher's delegate onStreamError.
 */
package app.ui;

public final class StreamErrorTask implements Runnable {
    public final StreamErrorDispatcher listener;
    public final StreamInfo stream;
    public final String message;

    public StreamErrorTask(StreamInfo streamInfo, StreamErrorDispatcher dispatcher, String str) {
        this.listener = dispatcher;
        this.stream = streamInfo;
        this.message = str;
    }

    @Override
    public final void run() {
        this.listener.delegate.onStreamError(this.stream, this.message);
    }
}
