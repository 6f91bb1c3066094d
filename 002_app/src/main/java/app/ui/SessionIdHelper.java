/*
 * Chooses a load's session id. An explicit id, or a fresh UUID when the request asks for one, is
 * stored on the feed state factory and the source is refreshed before its id is returned;
 * otherwise the source's current id comes back untouched.
 */
package app.ui;

import java.util.UUID;

public abstract class SessionIdHelper {
    public static final Long getOrCreateSessionId(SessionSource sessionSource, LoadRequest loadRequest, FeedStateFactory feedStateFactory, String sessionId) {
        if (sessionId == null) {
            if (!loadRequest.generateSessionId) {
                if (sessionSource != null) {
                    return sessionSource.getSessionId();
                }
                return null;
            }
            sessionId = UUID.randomUUID().toString();
        }
        feedStateFactory.sessionId = sessionId;
        if (sessionSource == null) {
            return null;
        }
        sessionSource.refresh();
        return sessionSource.getSessionId();
    }
}
