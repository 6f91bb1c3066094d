/*
 * When a session becomes ready, requires the session to be non-null and opens the screen-time
 * database for it through DatabaseOpener. INSTANCE is a shared listener made with the int
 * constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.screentime.storage.ScreenTimeDatabase;

public final class ScreenTimeDatabaseInitializer implements SessionListener3 {
    public static final ScreenTimeDatabaseInitializer INSTANCE = new ScreenTimeDatabaseInitializer(0);

    public ScreenTimeDatabaseInitializer() {}

    @Override
    public void onSessionReady(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        DatabaseOpener.open(userSession, ScreenTimeDatabase.Companion);
    }

    public ScreenTimeDatabaseInitializer(int i) {}
}
