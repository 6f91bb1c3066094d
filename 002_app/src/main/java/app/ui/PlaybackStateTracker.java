/*
 * Tracks playback from events, with every mutation synchronized and playing and enabled volatile
 * for lock-free reads. reset clears the flags and bumps generation, so onEvent calls carrying an
 * older generation are ignored.
 */
package app.ui;

public final class PlaybackStateTracker implements PlaybackTracker {
    public boolean pendingStart;
    public boolean pendingStop;
    public int generation;
    public boolean paused;
    public volatile boolean enabled = true;
    public volatile boolean playing;

    @Override
    public final boolean isPlaying() {
        return this.playing;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final synchronized void reset() {
        this.paused = false;
        this.playing = false;
        this.pendingStart = false;
        this.pendingStop = false;
        this.generation++;
    }

    public final synchronized void onEvent(int i, int i2, boolean z, boolean z2) {
        if (this.enabled && this.pendingStart && i == this.generation) {
            this.pendingStart = false;
            updatePlaying(z, z2, i2);
        }
    }

    public final synchronized void updatePlaying(boolean z, boolean z2, int i) {
        if (this.enabled && !this.pendingStart && !this.pendingStop) {
            if (i == 1 || i == 4) {
                this.paused = false;
            }
            this.paused |= z;
            // paused stays set after any z true until state 1 or 4; e.g. after z true, a call with
            // z false, z2 true and state 2 yields true, state 1 yields false.
            this.playing = this.paused && z2 && (z || i == 2);
        }
    }
}
