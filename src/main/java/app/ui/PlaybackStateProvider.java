/*
 * Contract exposing playback duration, the playing state and the muted state.
 */
package app.ui;

public interface PlaybackStateProvider {
    long getDuration();

    boolean isPlaying();

    boolean isMuted();
}
