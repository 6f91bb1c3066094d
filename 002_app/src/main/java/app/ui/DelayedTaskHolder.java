/*
 * SinkHolder that also carries a delay amount, its TimeUnit and a SharedSpec worker as open,
 * mutable fields.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class DelayedTaskHolder extends SinkHolder {
    public long delayMillis;
    public TimeUnit delayUnit;
    public SharedSpec worker;

    public DelayedTaskHolder(Sink sink) {
        super(sink);
    }
}
