package app.ui;

/**
 * Tracks the current playback item, its position and whether it is playing.
 */
public interface PlaybackState7 {
    PlaybackItem getCurrent();
    long getPosition();
    boolean isPlaying();
    void setCurrent(PlaybackItem item);
}
