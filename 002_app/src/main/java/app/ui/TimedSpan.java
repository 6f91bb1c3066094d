/*
 * Same fields as TimedRecord2: start, end, duration and a TaskName source.
 */
package app.ui;

public final class TimedSpan {
    public long start;
    public long end;
    public long duration;
    public TaskName source;
}
