/*
 * Records, per session, the last day whose screen time was logged, in the session's prefs under
 * one key, and compares day keys as strings.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ScreenTimeLogger implements DayLogger {

   public UserSession userSession;


   @Override
   public final boolean isDayLogged(Clock clock) {
      PrefsStore store = PrefsRegistry.store;
      UserSession session = this.userSession;
      Preconditions.checkIndex(session, 0);
      PrefsView prefs = store.forSession(session);
      String lastLoggedDay = prefs.getString("SCREEN_TIME_SERVICE_LAST_LOGGED_COMPLETED_DAY", null);
      // Keys compare as strings: a day counts as logged when the stored key equals or sorts after
      // the clock's key, and the result is false when no key is stored.
      return lastLoggedDay != null && lastLoggedDay.compareTo(clock.dayKey()) >= 0;
   }

   @Override
   public final void markDayLogged(Clock clock) {
      PrefsStore store = PrefsRegistry.store;
      UserSession session = this.userSession;
      String dayKey = clock.dayKey();
      // Locking the store keeps the read and the write of concurrent calls here from interleaving.
      synchronized(store) {
         Preconditions.requireNonNull(session);
         PrefsView prefs = store.forSession(session);
         String lastLoggedDay = prefs.getString("SCREEN_TIME_SERVICE_LAST_LOGGED_COMPLETED_DAY", null);
         // Only move the stored day forward, never back.
         if(lastLoggedDay == null || lastLoggedDay.compareTo(dayKey) < 0) {
            PrefsEditor3 editor = PrefsStore.createEditor(session, store);
            editor.putString("SCREEN_TIME_SERVICE_LAST_LOGGED_COMPLETED_DAY", dayKey);
            editor.apply();
         }
      }
   }
}
