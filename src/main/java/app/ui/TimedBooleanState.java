/*
 * Holds a timestamp, a count and an enabled flag, each final and set once by the constructor.
 */
package app.ui;

public final class TimedBooleanState {
    public final int count;
    public final boolean isEnabled;
    public final long timestamp;

    public TimedBooleanState(long timestamp, int count, boolean isEnabled) {
        this.timestamp = timestamp;
        this.count = count;
        this.isEnabled = isEnabled;
    }
}
