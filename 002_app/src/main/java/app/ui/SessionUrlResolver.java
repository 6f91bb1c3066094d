/*
 * Resolves a media URL by asking the source for a creative id for the session and request, then
 * building the URL from that id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionUrlResolver {
    public static String resolve(UserSession session, MediaUrlSource urlSource, MediaRequest request) {
        Preconditions.checkIndex(request, 1);
        Preconditions.checkIndex(session, 2);
        String creativeId = urlSource.getCreativeId(session, request);
        return urlSource.buildUrl(creativeId);
    }
}
