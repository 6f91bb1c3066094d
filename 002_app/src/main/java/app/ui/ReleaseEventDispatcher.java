/*
 * Sends one of a fixed set of argument-free player callbacks, or a release-timeout error, to a
 * listener, according to the kind chosen at construction.
 */
package app.ui;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

public final class ReleaseEventDispatcher implements EventConsumer {
    public final int kind;

    /**
     * This constructor always selects kind 1 (onEvents), whatever arguments it receives. The
     * no-argument constructor selects kind 4 (onIdle).
     */
    public ReleaseEventDispatcher(int i, int i1, int i2) {
        this.kind = 1;
    }

    public ReleaseEventDispatcher(boolean z, int i) {
        this.kind = i;
    }

    public ReleaseEventDispatcher() {
        this.kind = 4;
    }

    public ReleaseEventDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            case 0:
                ((PlayerListener) t).onSeekProcessed();
                return;
            case 1:
                (
                    (PlayerListener) t
                ).onEvents();
                return;
            case 2:
                // Kind 2 builds a fresh timeout exception on every call and sets its
                // timeoutOperation to 1. It wraps the exception with createForUnexpected and code
                // 1003 before reporting it through onPlayerErrorA.
                ExoTimeoutException exoTimeoutException = new ExoTimeoutException("Player release timed out.");
                exoTimeoutException.timeoutOperation = 1;

                (
                    (PlayerListener) t
                ).onPlayerErrorA(
                    ExoPlaybackException.createForUnexpected(exoTimeoutException, 1003)
                );
                return;
            case 3:
                ((PlayerListener) t).onLoadingChanged();
                return;
            case 4:
                ((PlayerListener) t).onIdle();
                return;
            // Any kind other than 0 to 4 ends here and reports onIsPlayingChanged.
            default:
                (
                    (PlayerListener) t
                ).onIsPlayingChanged();
                return;
        }
    }
}
