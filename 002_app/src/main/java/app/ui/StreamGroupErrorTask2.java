/*
 * Runnable that reports a stream group disconnect as a stream error on the dispatcher's delegate,
 * prefixing the message; for example "timeout" arrives as "Stream group disconnecting: timeout".
 */
package app.ui;

public final class StreamGroupErrorTask2 implements Runnable {
    public final StreamGroupDisconnectDispatcher listener;
    public final StreamInfo stream;
    public final String message;

    public StreamGroupErrorTask2(StreamInfo streamInfo, StreamGroupDisconnectDispatcher dispatcher, String str) {
        this.listener = dispatcher;
        this.stream = streamInfo;
        this.message = str;
    }

    @Override
    public final void run() {
        this.listener.delegate.onStreamError(this.stream, OutlinedStrings.concat("Stream group disconnecting: ", this.message));
    }
}
