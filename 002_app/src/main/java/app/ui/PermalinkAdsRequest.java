/*
 * BaseFeedJob subtype holding a user session and a remote ads data source; the constructor only
 * forwards scope holder and name.
 */
package app.ui;

import com.dalnera.barcelona.sponsored.permalink.data.remote.RestPermalinkAdsRemoteDataSource;
import com.dalnera.common.session.UserSession;

public final class PermalinkAdsRequest extends BaseFeedJob {
    public UserSession session;
    public RestPermalinkAdsRemoteDataSource remoteDataSource;

    public PermalinkAdsRequest(CoroutineScopeHolder scopeHolder, String name) {
        super(scopeHolder, name);
    }
}
