/*
 * Calls CaptureSession.resetLocked while holding the session's lock, so the reset cannot
 * interleave with other code synchronized on that lock.
 */
package app.ui;

public final class ResetRunnable2 implements Runnable {
    public final CaptureSession session;
    
    public ResetRunnable2(CaptureSession session) {
        super();
        this.session = session;
    }
    
    @Override
    public final void run() {
        final CaptureSession session = this.session;
        synchronized (session.lock) {
            CaptureSession.resetLocked(session);
        }
    }
}
