/*
 * Wraps one UserSession in a final field and passes it through Intrinsics.checkNotNullParameter on
 * construction.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder36 {
    public final UserSession session;

    public SessionHolder36(UserSession userSession) {
        Intrinsics.checkNotNullParameter(userSession, 0);
        this.session = userSession;
    }
}
