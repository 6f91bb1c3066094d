/*
 * Runnable that carries a dispatcher, an index, a timestamp and flags, and passes them to
 * UpdateDispatcher.dispatch when run.
 */
package app.ui;

public final class UpdateDispatchTask implements Runnable {
    public final short flags;
    public final long timestamp;
    public final UpdateDispatcher target;
    public final int index;

    /**
     * retryCount is stored as index and requestContext as flags. run() passes them to dispatch in
     * index, timestamp, flags order.
     */
    public UpdateDispatchTask(UpdateDispatcher messageGetter, int retryCount, long timestamp, short requestContext) {
        this.target = messageGetter;
        this.index = retryCount;
        this.flags = requestContext;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        UpdateDispatcher updateDispatcher = this.target;
        int i = this.index;
        short s = this.flags;
        UpdateDispatcher.dispatch(updateDispatcher, i, this.timestamp, s);
    }
}
