/*
 * Immutable snapshot of playback position and four flags; the no-argument form means position zero
 * with every flag false.
 */
package app.ui;

public final class PlaybackState {
    public final long position;
    public final boolean completed;
    public final boolean buffering;
    public final boolean playing;
    public final boolean muted;

    public PlaybackState() {
        this(0, false, false, false, false);
    }

    /**
     * Flags are taken as playing, muted, buffering, completed, an order unlike the fields'.
     */
    public PlaybackState(long position, boolean playing, boolean muted, boolean buffering,
            boolean completed) {
        this.position = position;
        this.playing = playing;
        this.muted = muted;
        this.buffering = buffering;
        this.completed = completed;
    }
}
