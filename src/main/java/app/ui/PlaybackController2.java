/*
 * Contract for a player: report whether playback is ready, and release it.
 */
package app.ui;

public interface PlaybackController2 {
    boolean isPlaybackReady();

    void releasePlayer();
}
