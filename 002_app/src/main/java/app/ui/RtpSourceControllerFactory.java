/*
 * Returns the session's controller from getScopedLazy, supplied through a CacheSupplier2 built
 * with 1, cast to RtpSourceController.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class RtpSourceControllerFactory {
    public RtpSourceControllerFactory() {}

    public static final RtpSourceController forSession(UserSession session) {
        return (RtpSourceController) session.getScopedLazy(RtpSourceController.class, new CacheSupplier2(session, 1)).getValue();
    }

    public RtpSourceControllerFactory(int i) {}
}
