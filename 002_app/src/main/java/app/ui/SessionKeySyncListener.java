/*
 * Forwards four playback callbacks (buffering, play, reset and seek end) to the shared Clock3
 * store as events recorded under the key given at construction. Every other callback has an empty
 * body.
 */
package app.ui;

public final class SessionKeySyncListener implements VideoEventListener {
    /**
     * Entries in the shared store are recorded under this key.
     */
    public final String key;

    public SessionKeySyncListener(String str) {
        this.key = str;
    }

    @Override
    public final void onAudioChanged(boolean z) {
    }

    @Override
    public final void onBuffering() {
        Clock3.store.record(this.key, Constants2.BUFFERING);
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void onLoopChanged(boolean z) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onPlay() {
        Clock3.store.record(this.key, Constants2.PLAY);
    }

    @Override
    public final void onProgress(int i, int i2) {
    }

    @Override
    public final void onReset() {
        Clock3.store.record(this.key, Constants2.RESET);
    }

    @Override
    public final void onSeekEnd() {
        Clock3.store.record(this.key, Constants2.SEEK_END);
    }

    @Override
    public final void onSeekStart() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
