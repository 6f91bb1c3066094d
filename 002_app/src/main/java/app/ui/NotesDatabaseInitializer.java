/*
 * When a session becomes ready, requires the session to be non-null and opens the notes Room
 * database for it through DatabaseOpener. INSTANCE is a shared listener built with the int
 * constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.persistence.NotesRoomDb;

public final class NotesDatabaseInitializer implements SessionListener3 {
    public static final NotesDatabaseInitializer INSTANCE = new NotesDatabaseInitializer(0);

    public NotesDatabaseInitializer() {}

    @Override
    public void onSessionReady(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        DatabaseOpener.open(userSession, NotesRoomDb.Companion);
    }

    public NotesDatabaseInitializer(int i) {}
}
