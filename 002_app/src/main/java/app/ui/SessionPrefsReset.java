/*
 * Session callback that resets a session's account-ids header: it ensures the AuthHeaderStore is
 * loaded, sets the cached header to an empty string, then removes the user's preference entry.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionPrefsReset implements SessionListener3 {
    public static final SessionPrefsReset INSTANCE = new SessionPrefsReset(0);

    public SessionPrefsReset() {
    }

    @Override
    public final void onSessionReady(UserSession session) {
        Preconditions.requireNonNull(session);
        AuthHeaderStore store = AuthHeaderStore.getInstance(session);
        if (!store.loaded) {
            AuthHeaderStore.loadUserHeader(store);
        }
        store.cachedAccountIdsHeader = "";
        AccountInfo mSession = store.session;
        // The preference entry, keyed by user id, is removed only when the store's session is a
        // UserSession; otherwise only the cached field changes.
        if (mSession instanceof UserSession) {
            PrefsEditor editor = ((EditorProvider) store.prefsLazy.getValue()).getEditor();
            editor.remove(((UserSession) mSession).userId);
            editor.apply();
        }
    }

    public SessionPrefsReset(int i) {
    }
}
