/*
 * Holds long start, end and duration with an open flag.
 */
package app.ui;

public final class TimeRange7 {
    public long start;
    public long end;
    public long duration;
    public boolean open;
}
