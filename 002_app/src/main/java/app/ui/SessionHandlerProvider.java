/*
 * Creates the shared SessionHandler once, choosing its form from two MobileConfig flags read for
 * the given user session. One flag sets the enabled field of a BasicSessionHandler. The other
 * decides whether that basic handler is used directly or wrapped as the delegate of a
 * TrackingSessionHandler. Later calls return the cached handler and ignore both arguments, apart
 * from the context check.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class SessionHandlerProvider {
    public SessionHandlerProvider() {
    }

    public final SessionHandler getHandler(Context context, UserSession userSession) {
        synchronized (this) {
            // The context is checked on every call, before the cache is consulted.
            Preconditions.requireNonNullValue(context);
            SessionHandler handler = SessionHandler.instance;
            if (handler == null) {
                boolean enabled = CollectionUtils4.getBooleanFlag(MobileConfigProvider.getMobileConfig(userSession), 36325102518357579L);
                if (CollectionUtils4.getBooleanFlag(MobileConfigProvider.getMobileConfig(userSession), 36314335034740584L)) {
                    TrackingSessionHandler tracking = new TrackingSessionHandler();
                    handler = tracking;
                    BasicSessionHandler basic = new BasicSessionHandler();
                    basic.context = context;
                    basic.enabled = enabled;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The delegate is attached only after the basic handler is filled in, and the
                    // shared instance is set after that.
                    tracking.delegate = basic;
                } else {
                    BasicSessionHandler basic2 = new BasicSessionHandler();
                    handler = basic2;
                    basic2.context = context;
                    basic2.enabled = enabled;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SessionHandler.instance = handler;
            }
            Preconditions.requireInstance(handler);
            return handler;
        }
    }

    public SessionHandlerProvider(int i) {
    }
}
