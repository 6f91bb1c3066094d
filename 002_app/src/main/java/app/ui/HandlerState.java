/*
 * Mutable holder of an Android Handler, the callback it dispatches to and a running flag.
 */
package app.ui;

import android.os.Handler;

/** Handler dispatch state. */
public final class HandlerState {
    public Handler handler;
    public DispatchCallback callback;
    public boolean running;
}
