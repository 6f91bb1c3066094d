/*
 * Decides whether Stella is supported. This requires a mobile-config gate to be on and Android 10
 * (API 29) or later. It then also requires either one of the two Stella packages to be installed
 * or a second config gate to be on.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalnera.common.session.UserSession;

public abstract class StellaAppChecker {
    public static final boolean isStellaSupported(Context context, UserSession userSession) {
        // The config gate and the SDK check come first, and if either fails the method returns
        // false without querying the package manager.
        if (CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(userSession, false), 36312758781741062L) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PackageManager packageManager = context.getPackageManager();
            if (PackageUtils.isPackageInstalled(packageManager, "com.facebook.stella") || PackageUtils.isPackageInstalled(packageManager, "com.facebook.stella_debug") || CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36312758785673230L)) {
                return true;
            }
        }
        return false;
    }
}
