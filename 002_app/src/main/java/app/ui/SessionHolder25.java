/*
 * Immutable holder that carries one user session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionHolder25 {
    public final UserSession session;

    public SessionHolder25(UserSession session) {
        this.session = session;
    }
}
