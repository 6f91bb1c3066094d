/*
 * Holds four long times: start, end, first and last.
 */
package app.ui;

public final class QuadTimes {
    public long start;
    public long end;
    public long first;
    public long last;
}
