/*
 * Adapts a required MediaModel4 to the MediaSource15 interface, and can pair it with a user
 * session as SessionParams.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class SessionSourceWrapper implements MediaSource15 {
    public final MediaModel4 source;

    @Override
    public final MediaModel4 getSource() {
        return this.source;
    }

    @NeverInline
    public SessionSourceWrapper(MediaModel4 mediaModel4) {
        Preconditions.requireNonNull(mediaModel4);
        this.source = mediaModel4;
    }

    public static SessionSourceWrapper create(MediaModel4 mediaModel4) {
        return new SessionSourceWrapper(mediaModel4);
    }

    public static SessionParams createWithSession(UserSession userSession, MediaModel4 mediaModel4) {
        // Each call logs the marker before the params are built; create does not log it.
        EventLogger10.logMarker(515);
        return new SessionParams(userSession, new SessionSourceWrapper(mediaModel4));
    }
}
