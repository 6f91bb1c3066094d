/*
 * Starts playback, seeks to an int position and sets an int speed.
 */
package app.ui;

public interface PlaybackController3 {
    void play();

    void seekTo(int i);

    void setSpeed(int i);
}
