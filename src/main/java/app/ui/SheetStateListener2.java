/*
 * Bridges video player events into a Compose MutableState: starting a seek sets it to true and
 * buffering sets it to false, and every other event is ignored.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class SheetStateListener2 implements VideoEventListener {
    /**
     * Shared with whoever created the listener; each write notifies Compose readers of the state.
     */
    public final MutableState state;

    @Override
    public final void onAudioChanged(boolean audioOn) {
    }

    @Override
    public final void onBuffering() {
        // The only event that clears the flag, so a finished seek leaves it true until buffering
        // is reported.
        this.state.setValue(false);
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void onLoopChanged(boolean looping) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onPlay() {
    }

    @Override
    public final void onProgress(int position, int duration) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onSeekEnd() {
    }

    @Override
    public final void onSeekStart() {
        // Set when the user begins seeking.
        this.state.setValue(true);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    public SheetStateListener2(MutableState state) {
        this.state = state;
    }
}
