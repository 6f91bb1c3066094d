/*
 * Removes entries tied to one key from a session-scoped entry store while holding a global lock.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class SessionObjectSyncer {
    public UserSession userSession;
    public ChatServiceHost listener;
    public Object key;
    public Function0 refreshAction;
    public Function0 clearAction;
    public Function0 resetAction;

    public final void syncEntries() {
        SessionLock lock = SessionLock.INSTANCE;
        UserSession session = this.userSession;
        Object entryKey = this.key;
        // Removals run under SessionLock.INSTANCE, so they cannot interleave with other code that
        // holds that same lock.
        synchronized (lock) {
            Preconditions.requireNonNull(session);
            Preconditions.requireNonNullValue(entryKey);
            // The store is looked up from the session by class. CollectionHelpers.removeAll drops
            // the entries selected by an ActionWrapper built from the key.
            CollectionHelpers.removeAll(((SessionEntryStore) ComposerUtils.getService(session, SessionEntryStore.class, new SessionServiceFactory(494))).entries.entrySet(), new ActionWrapper(entryKey, 121));
        }
    }
}
