/*
 * Loads a URL through a SessionParams built from a stored user session and a MediaModel4. Each
 * load checks the url and callback, logs event 515 with the app context and wraps the MediaModel4.
 * It then checks the session and passes the context, callback and url on.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionRequestHandler implements SessionLoader {
    public final UserSession session;
    public final MediaModel4 callbacks;

    public SessionRequestHandler(UserSession session, MediaModel4 callbacks) {
        this.session = session;
        this.callbacks = callbacks;
    }

    @Override
    public void load(ActionBarConfigurable adContext, StickerCallback stickerCallback, String url) {
        Preconditions.requireNonNull(url);
        Preconditions.checkNotNull(stickerCallback);
        EventLogger10.logEvent(AppContextProvider2.getContext(), 515);
        UserSession userSession = this.session;
        MediaModel4 sessionSource = this.callbacks;
        // A new wrapper is made on every load; none is kept between calls.
        SessionSourceWrapper wrapper = new SessionSourceWrapper(sessionSource);
        Preconditions.requireNonNull(userSession);
        new SessionParams(userSession, wrapper).load(adContext, stickerCallback, url);
    }
}
