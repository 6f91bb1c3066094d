/*
 * Holds a handler, request buffer, pending reference and cancelled flag, with no logic.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestHandlerHolder extends StateBase {
    public MessageHandler handler;
    public ArrayBuffer request;
    public AtomicReference pending;
    public boolean cancelled;
}
