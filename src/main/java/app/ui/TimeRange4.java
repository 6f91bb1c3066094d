/*
 * Start and end times, both -1 until set; volatile, so writes are visible across threads.
 */
package app.ui;

public final class TimeRange4 {
    public volatile long startTime = -1;
    public volatile long endTime = -1;
}
