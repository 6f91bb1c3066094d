/*
 * When a session becomes ready, requires the session to be non-null and opens the media database
 * for it through DatabaseOpener. INSTANCE is a shared listener built with the int constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.flashcache.persistence.MediaDatabase;

public final class MediaDatabaseInitializer implements SessionListener3 {
    public static final MediaDatabaseInitializer INSTANCE = new MediaDatabaseInitializer(0);

    public MediaDatabaseInitializer() {}

    @Override
    public void onSessionReady(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        DatabaseOpener.open(userSession, MediaDatabase.Companion);
    }

    public MediaDatabaseInitializer(int i) {}
}
