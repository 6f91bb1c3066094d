/*
 * Wraps one JS bridge call and its handler as a Runnable, so passing it to JsBridgeHandler.handle
 * can be queued as a task.
 */
package app.ui;

import com.facebook.android.instantexperiences.jscall.InstantExperiencesJSBridgeCall;

public final class CallBridgeRunner implements Runnable {

    public final JsBridgeHandler handler;
    public final InstantExperiencesJSBridgeCall call;

    public CallBridgeRunner(InstantExperiencesJSBridgeCall call, JsBridgeHandler handler) {
        this.handler = handler;
        this.call = call;
    }

    @Override
    public void run() {
        JsBridgeHandler jsBridgeHandler = this.handler;
        JsBridgeHandler.handle(this.call, jsBridgeHandler);
    }
}
