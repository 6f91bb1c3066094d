/*
 * BaseFeedJob subtype holding a user session, two StateFlow2 repositories and two ARP state slots;
 * the constructor only forwards scope and key.
 */
package app.ui;

import X.ARP;

import com.dalnera.common.session.UserSession;

public final class ScopedDualFetch extends BaseFeedJob {
    public UserSession session;
    public StateFlow2 repository;
    public StateFlow2 otherRepository;
    public ARP state;
    public ARP otherState;

    public ScopedDualFetch(CoroutineScopeHolder scope, String key) {
        super(scope, key);
    }
}
