/*
 * Returns true only on API 34 or later, for a file whose path the detector matches, and only if
 * the session config flag is set.
 */
package app.ui;

import android.os.Build;

import com.dalnera.common.session.UserSession;

import java.io.File;

public abstract class FileFeatureGate {
  public static final boolean isEnabledFor(UserSession session, File file) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && FileTypeDetector.INSTANCE.matches(file.getPath())) {
      return CollectionUtils4.getBoolean(SessionConfigs.configFor(session, false), 36314395164348299L);
    }
    return false;
  }
}
