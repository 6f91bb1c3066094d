/*
 * Delivers one message to a session in a fixed order when run: to the sink the session's provider
 * returns, then through the session's static dispatch, then to its listener.
 */
package app.ui;

public final class ActionRunnable3 implements Runnable {
    public final SurfaceSession target;
    public final String message;

    public ActionRunnable3(SurfaceSession target, String message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        SurfaceSession session = this.target;
        session.sinkProvider.get()
                .emit(null, this.message);
        SurfaceSession.dispatchMessage(session, this.message);
        session.messageListener.onMessage(this.message);
    }
}
