/*
 * Ties at most one IntentSession to the view model. handleIntent looks up a session by an id
 * carried in the intent, or creates one. endSession, which onCleared also runs, ends the session
 * and forgets it.
 */
package app.ui;

import android.content.Intent;

public final class IntentSessionViewModel extends BaseViewModel {

    public final ImageRequestHolder2 sessionStore = ImageRequestHolder2.INSTANCE;
    public IntentSession session;

    public IntentSessionViewModel() {}

    @Override
    public final void onCleared() {
        endSession();
    }

    public final void endSession() {
        IntentSession s = this.session;
        if (s != null) IntentSession.end(s, false);
        this.session = null;
    }

    public final boolean handleIntent(Intent intent) {
        String sessionId = intent != null ? intent.getStringExtra(StringTable.getString(1101)) : null;
        IntentSession id = sessionStore.session(sessionId);

        // Once a session is held, every later intent is refused with false, and any session that
        // intent named is ended rather than kept.
        if (this.session != null) {
            if (id != null) IntentSession.end(id, false);
            return false;
        }

        if (id == null) {
            IntentSession created = sessionStore.create();
            sessionStore.session(created.id);
            id = created;
        }
        this.session = id;
        return true;
    }
}
