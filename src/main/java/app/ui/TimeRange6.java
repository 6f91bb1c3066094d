/*
 * Immutable timestamp with start and end; no check ties start to end.
 */
package app.ui;

public final class TimeRange6 {
    public final long timestamp;
    public final int start;
    public final int end;

    public TimeRange6(long timestamp, int start, int end) {
        this.timestamp = timestamp;
        this.start = start;
        this.end = end;
    }
}
