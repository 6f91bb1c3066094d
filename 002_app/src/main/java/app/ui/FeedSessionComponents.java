/*
 * Pairs a user session with an image preloader built for it eagerly in the constructor, using the
 * session's device context and one boolean config flag.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class FeedSessionComponents {
    public final UserSession userSession;
    public final FeedImagePreloader feedManager;

    public FeedSessionComponents(UserSession userSession) {
        super();
        this.userSession = userSession;

        Context context = userSession.deviceSession.A09();
        MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) ExperimentGate3.getConfig(userSession, false);
        // The flag is read only once, at construction, so later config changes do not reach this
        // preloader.
        boolean useHybridMainThread = mobileConfig.As7(36320176190338303L);
        this.feedManager = new FeedImagePreloader(context, userSession, null, null, null, 0, 0, 1016, useHybridMainThread, false);
    }
}
