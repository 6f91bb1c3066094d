/*
 * Mutable holder for one millisecond timestamp that starts at -1.
 */
package app.ui;

public final class TimestampHolder {
    public long timestampMs = -1L;
}
