/*
 * Mutable holder of start and end times and a title.
 */
package app.ui;

public final class TimeRange8 {
    public long startTime;
    public long endTime;
    public String title;

    public TimeRange8() {
    }
}
