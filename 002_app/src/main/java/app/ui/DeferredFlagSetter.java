/*
 * A deferred task that sets the session's pendingFlag only if the claim still points at this same
 * preload state, that state isn't released, and its session hasn't started. Any change in between
 * turns the run into a no-op.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class DeferredFlagSetter implements Runnable {
    public final PreloadClaim claim;
    public final PreloadState state;

    @NeverInline
    public DeferredFlagSetter(PreloadClaim preloadClaim, PreloadState preloadState) {
        this.claim = preloadClaim;
        this.state = preloadState;
    }

    @Override
    public final void run() {
        PreloadState preloadState = this.claim.currentState;
        PreloadState preloadState2 = this.state;
        if (preloadState == preloadState2 && !preloadState2.released) {
            MoqPlaybackSession moqPlaybackSession = preloadState2.session;
            if (!moqPlaybackSession.started) {
                moqPlaybackSession.pendingFlag = true;
            }
        }
    }
}
