package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class LockScreenConfigHolder {

    // Reads a feature flag and, if enabled, builds the "ig_lock_screen_honolulu" event;
    // the event is returned only when it passes the sampling check.
    public static final NavigationEventBuilder getLockScreenConfig(LockScreenConfigHolder lockScreenConfigHolder) {
        if (CollectionUtils4.readFlag(lockScreenConfigHolder.flagStore)) {
            NavigationEventBuilder wrapper = ObjectHelpers.createEntry(((EventLoggerFactory) lockScreenConfigHolder.configProvider.getValue()).createEvent("ig_lock_screen_honolulu"), 368);
            // Unsampled events are dropped, so null means either the flag is off or the event was
            // not sampled.
            if (ObjectHelpers.isSampled(wrapper)) {
                return wrapper;
            }
        }
        return null;
    }

    public static final LockScreenConfigHolder getInstance(UserSession userSession) {
        // Resolved per user session through getScopedInstance, with a factory that can build the
        // holder.
        return (LockScreenConfigHolder) CollectionUtils4.getScopedInstance(userSession, LockScreenConfigHolder.class, new SessionInstanceFactory(userSession, 15));
    }

    public Context context;
    public LazyValue3 configProvider;
    public LazyValue3 flagStore;
    public UserSession session;
}
