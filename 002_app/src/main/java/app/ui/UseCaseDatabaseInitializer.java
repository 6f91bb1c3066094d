/*
 * When a session becomes ready, opens the use-case Room database, but only if a session parameter
 * check passes. The session gets no separate non-null check first.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.odml.p13n.room.UseCaseRoomDatabase;

public final class UseCaseDatabaseInitializer implements SessionListener3 {
    public static final UseCaseDatabaseInitializer INSTANCE = new UseCaseDatabaseInitializer(0);

    public UseCaseDatabaseInitializer() {}

    @Override
    public void onSessionReady(UserSession userSession) {
        // The database is opened only when isEnabled is true for the session params and this key.
        // Otherwise the callback does nothing.
        if (CollectionUtils4.isEnabled(CollectionUtils4.getParams(userSession), 36321748148305056L)) {
            DatabaseOpener.open(userSession, UseCaseRoomDatabase.Companion);
        }
    }

    public UseCaseDatabaseInitializer(int i) {}
}
