/*
 * Three volatile millisecond timestamps, each starting at -1, so that writes are visible to reads
 * on other threads.
 */
package app.ui;

public final class PlaybackTimes2 {
    public volatile long currentTimeMs = -1;
    public volatile long firstTimeMs = -1;
    public volatile long lastTimeMs = -1;

    public PlaybackTimes2() {
    }
}
