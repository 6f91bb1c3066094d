/*
 * Singleton factory that returns the image black-box logger for a session, but only when that
 * session is a UserSession; any other session gets null.
 */
package app.ui;

import com.dalnera.analytics.ppr.ImageBlackBoxLogger;
import com.dalnera.common.session.UserSession;

public final class ImageBlackBoxProvider implements BlackBoxProviderFactory {
    /**
     * Shared instance built through the int constructor, which takes the same empty path as the
     * no-arg one.
     */
    public static final ImageBlackBoxProvider INSTANCE = new ImageBlackBoxProvider(0);

    public ImageBlackBoxProvider() {
    }

    @Override
    public final BlackBoxProvider getProvider(AnalyticsLogger9 session) {
        if (!(session instanceof UserSession)) {
            return null;
        }
        BlackBoxProvider imageBlackBoxLogger = ImageBlackBoxLogger.getInstance((UserSession) session);
        return imageBlackBoxLogger;
    }

    public ImageBlackBoxProvider(int i) {
    }
}
