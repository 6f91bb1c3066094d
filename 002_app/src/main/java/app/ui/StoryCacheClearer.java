/*
 * Session callback that fetches the SessionTimeTrackerManager for a non-null session, passing a
 * SingletonFactory2 as its factory, and calls releaseTrackers on it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class StoryCacheClearer implements SessionListener3 {
    public static final StoryCacheClearer INSTANCE = new StoryCacheClearer(0);

    public StoryCacheClearer() {
    }

    @Override
    public final void onSessionReady(UserSession session) {
        Preconditions.requireNonNull(session);
        ((SessionTimeTrackerManager) CollectionUtils4.getSession(session, SessionTimeTrackerManager.class, new SingletonFactory2(9))).releaseTrackers();
    }

    public StoryCacheClearer(int i) {
    }
}
