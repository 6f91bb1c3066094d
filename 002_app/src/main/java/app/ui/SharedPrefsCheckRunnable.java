/*
 * Reads startup preferences and posts a StartupInitTask with the results to the main handler. The
 * enabled flag has three states: null when the key is absent, otherwise its stored boolean.
 */
package app.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

public final class SharedPrefsCheckRunnable implements Runnable {
   public final Application application;
   public final PendingSession2 session;
   public final boolean userInitiated;

   public SharedPrefsCheckRunnable(Application application, PendingSession2 session, boolean userInitiated) {
      this.application = application;
      this.session = session;
      this.userInitiated = userInitiated;
   }

   @Override
   public final void run() {
      Application application = this.application;
      SharedPreferences preferences = ScreenTimeInspector.prefs(application);
      Boolean enabled = preferences.contains("enabled") ? Boolean.valueOf(preferences.getBoolean("enabled", false)) : null;
      long lastTimestamp = preferences.getLong(StringLookup4.lookupString(444), 0L);
      long now = System.currentTimeMillis();
      // Two days in milliseconds.
      long deadline = 172800000L + lastTimestamp;
      // True only while now is strictly earlier than the stored timestamp plus two days. For
      // example, a stored value of 1000 and now equal to 1000 + 172800000 compare as 0, which
      // gives false. A missing timestamp defaults to 0, which puts the deadline two days after the
      // epoch, so the result is false.
      boolean beforeDeadline = InteropUtils.isNegative(now < deadline ? -1 : now == deadline ? 0 : 1);
      Handler handler = ScreenTimeInspector.mainHandler;
      PendingSession2 session = this.session;
      boolean userInitiated = this.userInitiated;
      handler.post(new StartupInitTask(application, session, enabled, lastTimestamp, userInitiated, beforeDeadline));
   }
}
