/*
 * Mutable holder of start, end and duration times as long values.
 */
package app.ui;

public final class PlaybackTimes {
    public long durationMs;
    public long endMs;
    public long startMs;
}
