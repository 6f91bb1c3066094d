/*
 * A session record with a retention policy and a string held by SessionBase, plus a millisecond
 * timestamp.
 */
package app.ui;

public final class TimedEvent extends SessionBase {
    public final long timestampMs;

    public TimedEvent(RetentionPolicy retentionPolicy, String str, long timestampMs_) {
        super(retentionPolicy, str);
        this.timestampMs = timestampMs_;
    }
}
