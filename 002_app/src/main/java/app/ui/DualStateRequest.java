/*
 * BaseFeedJob subtype holding a scope holder and two ARP state slots; the constructor only
 * forwards scope and key.
 */
package app.ui;

import X.ARP;

public final class DualStateRequest extends BaseFeedJob {
    public CoroutineScopeHolder scope;
    public ARP primaryState;
    public ARP secondaryState;

    public DualStateRequest(CoroutineScopeHolder scope, String key) {
        super(scope, key);
    }
}
