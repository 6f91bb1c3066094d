/*
 * Plain holder of a label and its startMs and endMs values.
 */
package app.ui;

public final class TimeRangeLabel {
    public long endMs;
    public String label;
    public long startMs;
}
