/*
 * Observes one speculative MoQ object transfer. It reports a loss to the callback only while the
 * session object is not yet complete; start and end notifications are ignored.
 */
package app.ui;

import java.io.IOException;

public final class SpeculativeMoqListener implements MoqObserver {
    public final MoqObject session;
    public final LostObjectCallback lostCallback;

    public SpeculativeMoqListener(MoqObject session, LostObjectCallback lostCallback) {
        this.session = session;
        this.lostCallback = lostCallback;
    }

    @Override
    public final void onObjectStart(MoqTransfer transfer) {}

    @Override
    public final void onObjectLost(MoqTransfer transfer, IOException ioException) {
        MoqObject current = session;
        // completed is read with get(), so a loss that arrives after the object finished is
        // dropped silently.
        if (!current.completed.get()) {
            // The original IOException is wrapped as the cause, and the same session object is
            // passed to the callback.
            lostCallback.invoke(current, ObjectHelpers2.newIOException("Speculative MoQ object lost before completion", ioException));
        }
    }

    @Override
    public final void onObjectEnd(MoqTransfer transfer) {}
}
