package app.ui;

public final class TimedBooleanState {
    public final int count;
    public final boolean isEnabled;
    public final long timestamp;

    /**
     * The argument order is timestamp, count, flag, not the field order.
     */
    public TimedBooleanState(long j, int i, boolean z) {
        this.timestamp = j;
        this.count = i;
        this.isEnabled = z;
    }
}
