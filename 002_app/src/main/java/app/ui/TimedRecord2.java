/*
 * Holds long start, end and duration values with a TaskName source.
 */
package app.ui;

public final class TimedRecord2 {
    public long start;
    public long end;
    public long duration;
    public TaskName source;
}
