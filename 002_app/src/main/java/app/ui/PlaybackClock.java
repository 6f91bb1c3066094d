/*
 * Declares a playback clock with duration, position, playing state, time scaling and a check on
 * BufferUnit support.
 */
package app.ui;

public interface PlaybackClock {

    boolean canHandle(BufferUnit unit);

    long getDuration();

    long getPosition();

    boolean isPlaying();

    long scaleTime(long pos);

    void setPosition(long pos);
}
