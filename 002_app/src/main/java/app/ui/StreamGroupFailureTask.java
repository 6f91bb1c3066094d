/*
 * Runnable that passes the stored stream group info and message unchanged to onStreamGroupError on
 * the dispatcher's delegate when run.
 */
package app.ui;

public final class StreamGroupFailureTask implements Runnable {
    public final StreamGroupErrorDispatcher listener;
    public final StreamGroupInfo stream;
    public final String message;

    public StreamGroupFailureTask(StreamGroupInfo streamGroupInfo, StreamGroupErrorDispatcher dispatcher, String str) {
        this.listener = dispatcher;
        this.stream = streamGroupInfo;
        this.message = str;
    }

    @Override
    public final void run() {
        this.listener.delegate.onStreamGroupError(this.stream, this.message);
    }
}
