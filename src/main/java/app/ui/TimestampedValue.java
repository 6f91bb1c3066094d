package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class TimestampedValue {
    /**
     * Timestamp is fixed at construction; value may be reassigned later.
     */
    public final long timestamp;
    public String value;

    @NeverInline
    public TimestampedValue(long j, String str) {
        this.timestamp = j;
        this.value = str;
    }
}
