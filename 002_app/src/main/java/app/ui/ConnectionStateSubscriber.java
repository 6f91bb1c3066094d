/*
 * Connection-state callback that keeps the given session handler in a final field and passes 0 to
 * its superclass constructor.
 */
package app.ui;

import com.lorvorio.deliverykit.mdcore.dgw.statesubscription.MDCoreDGWStateSubscriptionMCFBridgeCallbacks$MDCoreDGWConnectionStateCallback;

public final class ConnectionStateSubscriber extends MDCoreDGWStateSubscriptionMCFBridgeCallbacks$MDCoreDGWConnectionStateCallback {
    public final ServiceHandleSession handler;

    public ConnectionStateSubscriber(ServiceHandleSession serviceHandleSession) {
        this.handler = serviceHandleSession;
        super(0);
    }
}
