/*
 * Holds a mutable message handler and an atomic reference for pending work, with no logic.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerPendingHolder extends StateBase {
    public MessageHandler handler;
    public AtomicReference pending;
}
