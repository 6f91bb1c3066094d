/*
 * Releases one teardown entry of a CaptureSession no more than once. The atomic flag makes repeat
 * calls do nothing. The first call drops the handle, unregisters any pending timed token and
 * removes this entry from its owner.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionTeardown {

    public CaptureSession owner;
    public volatile PreloadReplayInputStream handle;
    public TimedCallback pendingToken;
    public CaptureClock tokenRegistry;
    public AtomicBoolean released;

    public final void cancel() {
        if (CommonUtils.compareAndSetTrue(this.released)) {
            this.handle = null;
            TimedCallback token = this.pendingToken;
            if (token != null) {
                this.tokenRegistry.unregister(token);
            }
            CaptureSession s = this.owner;
            s.teardowns.remove(this);
            // When the owner is waiting to release, its close is posted to the owner's handler
            // with zero delay rather than run inline.
            if (s.pendingRelease) {
                s.dispatcher.handler.postDelayed(new SessionCloseTask(s), 0L);
            }
        }
    }
}
