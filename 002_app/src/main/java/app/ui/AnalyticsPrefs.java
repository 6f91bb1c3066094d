/*
 * Opens the private "analyticsprefs" preferences file (mode 0 is MODE_PRIVATE) and stores the
 * logging host under "logging_host"; a static lazily created holder sits alongside.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** Wrapper around the analytics shared preferences. */
public final class AnalyticsPrefs {
  public static final LazyValue2 prefsHolder =
      LazyFactory.create(new CallbackProvider2(47));
  public final SharedPreferences prefs;

  public AnalyticsPrefs(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("analyticsprefs", 0);
    NullChecks.checkNotNull(sharedPreferences);
    this.prefs = sharedPreferences;
  }

  public final void setLoggingHost(String loggingHost) {
    NullChecks.requireNonNull(loggingHost);
    // apply() updates memory at once and writes to disk in the background.
    prefs.edit().putString("logging_host", loggingHost).apply();
  }
}
