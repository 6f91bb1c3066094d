/*
 * Holds a time window as start and end milliseconds, plus a callback.
 */
package app.ui;

public final class TimeWindow3 {
    public TimeWindowCallback callback;
    public long endMs;
    public long startMs;
}
