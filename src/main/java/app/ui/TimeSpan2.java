/*
 * Holds long start, end and duration with a String label.
 */
package app.ui;

public final class TimeSpan2 {
    public long start;
    public long end;
    public long duration;
    public String label;
}
