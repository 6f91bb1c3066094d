/*
 * Mutable record of a position with start, end and duration times in milliseconds.
 */
package app.ui;

public final class ReelsTimingInfo {
    public long durationMs;
    public long endMs;
    public int position;
    public long startMs;
}
