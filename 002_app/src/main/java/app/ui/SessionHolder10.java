/*
 * Loader subtype whose session comes from a public field: getSession returns whatever was last
 * assigned, or null before any assignment. The constructor's function is passed unchanged to
 * SessionBoundLoader.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class SessionHolder10 extends SessionBoundLoader {
    public UserSession session;

    @Override
    public final UserSession getSession() {
        return this.session;
    }

    public SessionHolder10(Function0 function0) {
        super(function0);
    }
}
