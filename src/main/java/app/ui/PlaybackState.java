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
     * The arguments come in the order position, playing, muted, buffering, completed, which is not
     * the order the fields are declared.
     */
    public PlaybackState(long j, boolean z, boolean z2, boolean z3, boolean z4) {
        this.position = j;
        this.playing = z;
        this.muted = z2;
        this.buffering = z3;
        this.completed = z4;
    }
}
