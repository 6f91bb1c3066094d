/*
 * Mutable record of a label with its start and end times.
 */
package app.ui;

public final class TimedLabelEntry {
    public long startTime;
    public long endTime;
    public String label;
}
