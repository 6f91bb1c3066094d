/*
 * Returns the SessionRepository scoped to a user session, passing that session to its factory, and
 * null for any other session type.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionRepositoryProvider implements ServiceProvider {
   public static final SessionRepositoryProvider INSTANCE = new SessionRepositoryProvider(0);

   public SessionRepositoryProvider() {
   }

   @Override
   public ServiceHandle getService(AnalyticsLogger9 session) {
      Preconditions.requireNonNull(session);
      if (!(session instanceof UserSession)) {
         return null;
      }

      return (SessionRepository)CollectionUtils4.getScoped(session, SessionRepository.class, new SessionScopedFactory(session, 59));
   }

   public SessionRepositoryProvider(int i) {
   }
}
