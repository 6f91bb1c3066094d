/*
 * Opens an app-info redirect screen that lives in a separate app-manager package, but only when a
 * mobile-config gate allows it, and reports whether the launch went through. It first checks that
 * the manager package is installed at a minimum level and that its redirect activity is usable. It
 * then sends an explicit intent carrying the caller's package name through the analytics launcher.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class AppInfoRedirectHelper {
    public static final AppInfoRedirectHelper INSTANCE = new AppInfoRedirectHelper(0);

    public AppInfoRedirectHelper() {
    }

    /**
     * Returns false when the gate is closed, there is no package manager, the installed manager is
     * too old, the redirect component is not enabled, or any of these checks throws. It returns
     * true only after launch returns without an ActivityNotFoundException.
     */
    public final boolean launchAppInfoRedirect(Context context) {
        Preconditions.checkIndex(context, 0);
        if (CollectionUtils4.isGateOpen(MobileConfigProvider.getDefaultConfig(), 18298063919515343L)) {
            try {
                Context applicationContext = context.getApplicationContext();
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null || !new AppInstallChecker2(applicationContext, packageManager).isInstalledAtLeast(18)) {
                    return false;
                }
                try {
                    // A value of 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the
                    // default state (0) and every disabled state are treated as unavailable.
                    if (packageManager.getComponentEnabledSetting(new ComponentName("com.facebook.appmanager", "com.facebook.oxygen.appmanager.appinfo.AppInfoRedirectActivity")) != 1) {
                        return false;
                    }
                } catch (Exception unused) {
                    // When the enabled-state query throws, availability is judged instead by
                    // whether the same explicit intent resolves to an activity; a null resolution
                    // means there is nothing to launch.
                    Intent intent = new Intent("com.facebook.appmanager.START_APP_SETTINGS_ACTIVITY");
                    MiscUtils.setComponentName(intent, "com.facebook.appmanager", "com.facebook.oxygen.appmanager.appinfo.AppInfoRedirectActivity");
                    intent.putExtra("package_name", applicationContext.getPackageName());
                    if (intent.resolveActivityInfo(packageManager, 0) == null) {
                        return false;
                    }
                }
            } catch (Exception unused2) {
                // Any other failure during the checks counts as unavailable rather than
                // propagating to the caller.
                return false;
            }
            try {
                Intent intent2 = new Intent("com.facebook.appmanager.START_APP_SETTINGS_ACTIVITY");
                MiscUtils.setComponentName(intent2, "com.facebook.appmanager", "com.facebook.oxygen.appmanager.appinfo.AppInfoRedirectActivity");
                intent2.putExtra("package_name", context.getPackageName());
                Analytics3.getInstance().getLauncher(ShareLauncherTarget.INSTANCE).launch(context, intent2);
                return true;
            } catch (ActivityNotFoundException unused3) {
            }
        }
        // Reached when the gate is closed or when the launch throws ActivityNotFoundException.
        return false;
    }

    public AppInfoRedirectHelper(int i) {
    }
}
