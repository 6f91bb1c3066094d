package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mutable holder. pendingRef and handler are null until assigned.
 */
public final class PendingRequestHolder {
    public AtomicReference pendingRef;
    public CoroutineScopeHolder handler;
}
