/*
 * Runnable that hands its fixed payload to bridge.receiver.dispatch; receiver is read when run
 * executes, not when the runnable is built.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class StringDispatchRunnable implements Runnable {
    public final BridgeHost bridge;
    public final String payload;

    @NeverInline
    public StringDispatchRunnable(BridgeHost bridge, String payload) {
        this.bridge = bridge;
        this.payload = payload;
    }

    @Override
    public void run() {
        this.bridge.receiver.dispatch(this.payload);
    }
}
