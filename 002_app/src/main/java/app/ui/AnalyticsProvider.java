/*
 * Supplies a session-scoped AnalyticsService only to user sessions that pass a promo exposure
 * check or a global config flag. Every other session, including a user session that fails both
 * checks, gets null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class AnalyticsProvider implements ServiceProvider {
   public static final AnalyticsProvider INSTANCE = new AnalyticsProvider(0);

   public AnalyticsProvider() {
   }

   @Override
   public ServiceHandle getService(AnalyticsLogger9 session) {
      Preconditions.requireNonNull(session);
      AnalyticsService service = null;
      if (session instanceof UserSession) {
         UserSession userSession = (UserSession)session;
         // Either condition is enough. The second check reads the global reader without the user
         // session, so that flag can enable the service for every user session at once.
         if (PromoExposureChecker.isExposed(userSession) || CollectionUtils4.isParamEnabled(MobileConfigProvider.getGlobalReader(), 18307079056014028L)) {
            service = (AnalyticsService)CollectionUtils4.getScoped(userSession, AnalyticsService.class, new LocalFactory(21));
         }
      }

      return service;
   }

   public AnalyticsProvider(int i) {
   }
}
