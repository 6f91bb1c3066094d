/*
 * Captures a required user session, its account context, and a lazy value that LazyFactory builds
 * from a new ActionPayload, all at construction.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder14 {
    public final Context context;
    public final LazyValue2 loader;
    public final UserSession userSession;

    public UserSessionHolder14(UserSession userSession) {
        // The session is checked before the context is fetched from it.
        Preconditions.requireNonNull(userSession);
        this.userSession = userSession;
        this.context = SessionContext6.getAccountContext(userSession);
        this.loader = LazyFactory.createLazy(new ActionPayload(267));
    }
}
