/*
 * Declares display, dismissal and interrupt-check operations on a notification. create() picks the
 * implementation: a NoOpInterruptionTracker when its config gate is off, otherwise a
 * SharedPrefsInterruptionTracker backed by a private preferences file.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

/**
 * Tracks notification interruption history per channel priority.
 */
public interface NotificationInterruptionTracker {

  void recordDisplay(
      Context context,
      NotificationRef notification,
      AccountInfo igUser);

  void recordDismissal(Context context, NotificationRef notification);

  boolean shouldInterrupt(Context context, NotificationRef notification, AccountInfo igUser);

  static NotificationInterruptionTracker create() {
    ConfigSource3 mobileconfig = ExperimentGate3.getDefault();
    ConfigScope forNamespace = ConfigScope.NOTIFICATIONS;
    if (!((MobileConfigUnsafeContext) mobileconfig).AsE(forNamespace, 18303733276354454L)) {
      return new NoOpInterruptionTracker(0);
    }

    Context context = Core.applicationContext;
    // Falls back to Core.getApplicationContext() when the cached applicationContext is null; mode
    // 0 is Context.MODE_PRIVATE.
    SharedPreferences prefs = (context == null ? Core.getApplicationContext() : context)
        .getSharedPreferences("NOTIFICATION_INTERRUPTION_HISTORY_STORAGE", 0);
    Preconditions.checkNotNull(prefs);
    InterruptionHistoryStore store = new InterruptionHistoryStore(prefs);
    return new SharedPrefsInterruptionTracker(store);
  }
}
