/*
 * Moves the holder's playback state from LOADING to PLAYING when run. The compare-and-set leaves
 * any other current state untouched.
 */
package app.ui;

public final class PlaybackStateSetter implements Runnable {
    public final PlaybackStateHolder player;

    public PlaybackStateSetter(PlaybackStateHolder player) {
        this.player = player;
    }

    @Override
    public final void run() {
        this.player.mutableState.compareAndSet(
                PlaybackState.LOADING,
                PlaybackState.PLAYING
        );
    }
}
