/*
 * Mutable timed record: name, index, count and start and end times.
 */
package app.ui;

/** Timed record. */
public final class TimedRecord3 {
    public String name;
    public int index;
    public long startMs;
    public long endMs;
    public int count;
}
