/*
 * Keeps the most recent view request, paired with its id, in an AtomicReference alongside a
 * Handler made at construction. setPendingRequest builds a fresh record and replaces whatever was
 * there, so only the latest request survives; the int constructor creates neither the handler nor
 * the reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;
import android.os.Handler;
import redex.$StoreFenceHelper;

public final class PendingRequestHolder {
    public AtomicReference pendingRef;
    public CoroutineScopeHolder handler;

    public Handler mainHandler;

    public AtomicReference pendingRequest;

    public PendingRequestHolder() {
        this.mainHandler = StringResolver2.newHandler();
        this.pendingRequest = ContinuationSink.newAtomicReference(null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final void setPendingRequest(ViewRequest req, String requestId) {
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.requestId = requestId;
        pendingRequest.request = req;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        AtomicReference reference = this.pendingRequest;
        reference.set(pendingRequest);
    }

    public PendingRequestHolder(int i) {}
}
