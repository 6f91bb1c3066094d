/*
 * Writes the runtime module's version name and code into a ScreenRequest, using the primary metric
 * keys when interestId equals Constants2.PRIMARY and the fallback keys otherwise.
 */
package app.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class ArtVersionReporter {
  public static void reportArtVersion(
      PackageManager packageManager, ScreenRequest evt, Integer interestId) {
    PackageInfo info;
    try {
      try {
        // The first package name is tried first and the second only if that lookup fails; a
        // failure on the second lookup reaches the outer catch and is reported.
        info = packageManager.getPackageInfo("com.google.android.art", 1073741824);
      } catch (PackageManager.NameNotFoundException unused) {
        info = packageManager.getPackageInfo("com.android.art", 1073741824);
      }
      // A null PackageInfo adds nothing to the event.
      if (info == null) {
        return;
      }
      evt.putString(
          interestId == Constants2.PRIMARY
              ? MetricKeys.VERSION_NAME_PRIMARY
              : MetricKeys.VERSION_NAME_FALLBACK,
          info.versionName);
      evt.putLong(
          interestId == Constants2.PRIMARY
              ? MetricKeys.VERSION_CODE_PRIMARY
              : MetricKeys.VERSION_CODE_FALLBACK,
          info.getLongVersionCode());
    } catch (PackageManager.NameNotFoundException unused2) {
      ErrorReporter.report();
    }
  }
}
