/*
 * Removes stored entries for media whose seen state is unseen and whose timers have not expired,
 * using a store bound to one user session. Each removal runs under the store's monitor after
 * ensureLoaded, and only a removal that actually found an entry sets the store callbacks' dirty
 * flag, so an already pruned entry leaves the flag untouched.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.HashSet;

public final class EntryPruner {
    public final SessionStore5 store;

    public EntryPruner(UserSession userSession) {
        SessionStore5 sessionStore5ForSession = SessionStore5.forSession(userSession);
        Preconditions.checkIndex(sessionStore5ForSession, 0);
        this.store = sessionStore5ForSession;
    }

    public final void pruneEntries() {
        SessionStore5 sessionStore5 = this.store;
        for (MainFeedSeenStateMediaInfo mainFeedSeenStateMediaInfo : (HashSet<MainFeedSeenStateMediaInfo>) sessionStore5.getSeenStates()) {
            if (!mainFeedSeenStateMediaInfo.seen && !mainFeedSeenStateMediaInfo.seenTimers.isExpired()) {
                synchronized (sessionStore5) {
                    sessionStore5.ensureLoaded();
                    java.util.Map entries = sessionStore5.entries;
                    String str = mainFeedSeenStateMediaInfo.mediaId;
                    // A null mediaId field falls back to getMediaId() for the map key.
                    if (str == null) {
                        str = mainFeedSeenStateMediaInfo.getMediaId();
                    }
                    if (entries.remove(str) != null) {
                        sessionStore5.callbacks.dirty = true;
                    }
                }
            }
        }
    }
}
