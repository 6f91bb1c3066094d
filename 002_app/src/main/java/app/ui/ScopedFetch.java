/*
 * BaseFeedJob subtype holding a session, a media id, one StateFlow2 repository and one ARP state;
 * the constructor just forwards scope and key.
 */
package app.ui;

import X.ARP;

import com.dalnera.common.session.UserSession;

public final class ScopedFetch extends BaseFeedJob {
    public UserSession session;
    public String mediaId;
    public StateFlow2 repository;
    public ARP state;

    public ScopedFetch(CoroutineScopeHolder scope, String key) {
        super(scope, key);
    }
}
