/*
 * BaseFeedJob subtype holding a user session and an EventBus4 loader; the constructor only
 * forwards scope holder and tag.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserScopedLoader extends BaseFeedJob {
    public UserSession session;
    public EventBus4 loader;

    public UserScopedLoader(CoroutineScopeHolder scopeHolder, String tag) {
        super(scopeHolder, tag);
    }
}
