/*
 * Pairs a final long timestamp with a String value that can be reassigned after construction.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class TimestampedValue {
    public final long timestamp;
    public String value;

    @NeverInline
    public TimestampedValue(long timestamp, String value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
