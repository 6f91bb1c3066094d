/*
 * Forwards a stored key, timestamp and flag to the dispatcher's delegate, which is read when the
 * task runs rather than when it is built.
 */
package app.ui;

import java.util.Objects;

public final class DelayedCall implements Runnable {
    public final Dispatcher owner;
    public final String key;
    public final boolean flag;
    public final long timestamp;

    public DelayedCall(Dispatcher dispatcher, String str, long j, boolean flag) {
        this.owner = dispatcher;
        this.key = str;
        this.flag = flag;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        Dispatcher dispatcher = this.owner;
        String str = this.key;
        boolean f = this.flag;
        long j = this.timestamp;

        IDispatchJobCallback callback = dispatcher.delegate;
        // Throws NullPointerException if the dispatcher has no delegate at the moment this runs.
        Objects.requireNonNull(callback);
        // The timestamp comes first here, then the key, then the flag.
        callback.dispatchTimed(j, str, f);
    }
}
