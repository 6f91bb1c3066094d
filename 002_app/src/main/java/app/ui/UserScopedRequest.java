/*
 * BaseFeedJob subtype holding only a user session; the constructor forwards scope and name
 * unchanged.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserScopedRequest extends BaseFeedJob {
    public UserSession session;

    public UserScopedRequest(CoroutineScopeHolder scope, String name) {
        super(scope, name);
    }
}
