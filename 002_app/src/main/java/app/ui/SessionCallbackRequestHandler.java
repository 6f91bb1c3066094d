/*
 * Loads a URL through a SessionParams built from a stored user session and session source. Each
 * load checks the url and callback, logs event 515 and checks the session. It then passes the
 * context, callback and url on.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionCallbackRequestHandler implements SessionLoader {
    public final UserSession session;
    public final SessionSourceWrapper callback;

    public SessionCallbackRequestHandler(UserSession session, SessionSourceWrapper callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void load(ActionBarConfigurable context, StickerCallback stickerCallback, String url) {
        Preconditions.requireNonNull(url);
        Preconditions.checkNotNull(stickerCallback);
        EventLogger10.logEvent(515);
        UserSession userSession = this.session;
        SessionSourceWrapper sessionSource = this.callback;
        // The session is checked at load time, not in the constructor.
        Preconditions.requireNonNull(userSession);
        new SessionParams(userSession, sessionSource).load(context, stickerCallback, url);
    }
}
