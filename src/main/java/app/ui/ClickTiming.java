/*
 * A plain holder for a click count, a duration and start and end times.
 */
package app.ui;

public final class ClickTiming {
    public int clickCount;
    public long durationMs;
    public long endTime;
    public long startTime;
}
