/*
 * BroadcastHolder subclass that only forwards a BroadcastIntf to its superclass constructor.
 */
package app.ui;

import com.dalnera.api.schemas.BroadcastIntf;

public final class BroadcastIntfWrapper extends BroadcastHolder {
    public BroadcastIntfWrapper(BroadcastIntf broadcastIntf) {
        super(broadcastIntf);
    }
}
