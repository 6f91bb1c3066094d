/*
 * Returns the UserService from the session's own scoped lazy holder for user sessions, resolving
 * it at once through getValue, and null for any other session type.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserScopedServiceProvider implements ServiceProvider {
   public static final UserScopedServiceProvider INSTANCE = new UserScopedServiceProvider(0);

   public UserScopedServiceProvider() {
   }

   @Override
   public ServiceHandle getService(AnalyticsLogger9 session) {
      Preconditions.requireNonNull(session);
      if (!(session instanceof UserSession)) {
         return null;
      }

      return (UserService)session.getScopedLazy(UserService.class, new LazyServiceFactory(13)).getValue();
   }

   public UserScopedServiceProvider(int i) {
   }
}
