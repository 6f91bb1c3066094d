/*
 * Hands the current session to background work at cold start when that session is a UserSession.
 * The session is resolved through the service locator, preferring the override resolver, and a
 * SessionHandler for it then runs on the shared background executor. Any other session type does
 * nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class BarcelonaBackgroundColdStartInitializer extends AppInitializer {
    public BarcelonaBackgroundColdStartInitializer() {
    }

    public BarcelonaBackgroundColdStartInitializer(int unused) {
    }

    @Override
    public final String getName() {
        return "BarcelonaBackgroundColdStartInitializer";
    }

    @Override
    public final void initialize() {
        ServiceResolver resolver = ServiceLocator.override;
        Object resolved = (resolver == null ? ServiceLocator.fallback : resolver).resolve(AppContexts.PROVIDER, new ClassKey(BaseSession.class), 5).get();
        if (resolved instanceof UserSession) {
            UserSession userSession = (UserSession) resolved;
            if (userSession != null) {
                TaskExecutor current = BackgroundExecutors.instance;
                // Reuses the shared executor when one exists; otherwise creates one.
                TaskExecutor executor = current == null ? BackgroundExecutors.create() : current;
                SessionHandler sessionHandler = new SessionHandler(userSession);
                executor.execute(new SessionRunnable(sessionHandler));
            }
        }
    }
}
