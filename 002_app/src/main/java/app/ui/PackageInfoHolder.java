/*
 * Captures a PackageManager and an ApplicationInfo once at construction, fetching each by numeric
 * key through a lookup helper, and exposes both as final fields.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import dalvik.annotation.optimization.NeverInline;

public final class PackageInfoHolder {
    public final ApplicationInfo applicationInfo;

    public final PackageManager packageManager;

    @NeverInline
    public PackageInfoHolder() {
        this.packageManager = (PackageManager)BinaryCodecUtils.getCachedObject(65625);
        this.applicationInfo = (ApplicationInfo)ExperimentLauncher.getFlagValue(65627);
    }
}
