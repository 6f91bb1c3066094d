/*
 * Pairs a user session with a set of pending keys that keeps insertion order and ignores
 * duplicates.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashSet;

public final class SessionRegistry5 {
    public final UserSession userSession;
    public final java.util.Set pendingKeys;

    public SessionRegistry5(UserSession userSession) {
        this.userSession = userSession;
        this.pendingKeys = new LinkedHashSet();
    }
}
