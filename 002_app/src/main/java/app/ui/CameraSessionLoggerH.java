/*
 * Adds nothing to ModuleHost; its constructor only passes both arguments up.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CameraSessionLoggerH extends ModuleHost {
    public CameraSessionLoggerH(UserSession userSession, FeedContext feedContext) {
        super(userSession, feedContext);
    }
}
