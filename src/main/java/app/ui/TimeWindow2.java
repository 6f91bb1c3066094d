/*
 * Holds start and end milliseconds, and durationMs is a boxed Long, so it may be null.
 */
package app.ui;

public final class TimeWindow2 {
    public long startMs;
    public long endMs;
    public Long durationMs;
}
