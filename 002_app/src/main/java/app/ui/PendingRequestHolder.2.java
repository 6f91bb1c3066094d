package app.ui;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class PendingRequestHolder {
    public Handler mainHandler;
    public AtomicReference pendingRequest;

    public PendingRequestHolder() {
        this.mainHandler = StringResolver2.newHandler();
        this.pendingRequest = ContinuationSink.newAtomicReference(null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Replaces any earlier pending request. The volatile write orders both field stores before the
     * object is published through the reference.
     */
    public final void setPendingRequest(ViewRequest req, String requestId) {
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.requestId = requestId;
        pendingRequest.request = req;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        AtomicReference reference = this.pendingRequest;
        reference.set(pendingRequest);
    }

    /**
     * This constructor leaves mainHandler and pendingRequest null.
     */
    public PendingRequestHolder(int i) {}
}
