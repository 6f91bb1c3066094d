/*
 * Reports whether the app's own manifest declares an enabled Google Analytics receiver. It asks
 * the package manager once and keeps the answer in a static field for all later calls.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

public final class AnalyticsReceiverChecker {
    public static EmojiCategoryHolder sharedInstance = null;
    public static Object lock = ObjectHelpers.newObject();
    public static Boolean analyticsReceiverCache = null;

    public AnalyticsReceiverChecker() {}

    public static boolean isAnalyticsReceiverEnabled(Context context) {
        ByteArrayChecks.validate(context);

        // Once this field is set, every later call returns it directly, so a receiver enabled or
        // disabled afterwards is not seen.
        Boolean cachedResult = analyticsReceiverCache;
        if (cachedResult != null) {
            return cachedResult.booleanValue();
        }

        boolean isEnabled = false;
        try {
            PackageManager pm = context.getPackageManager();
            ComponentName component = new ComponentName(context,
                "com.google.android.gms.analytics.AnalyticsReceiver");
            // Flags 0 requests no extra metadata. A receiver missing from the manifest throws
            // NameNotFoundException, which leaves isEnabled false, and that false is cached too.
            ComponentInfo info = pm.getReceiverInfo(component, 0);
            isEnabled = info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // Analytics receiver not found
        }
        analyticsReceiverCache = isEnabled;
        return isEnabled;
    }

    public AnalyticsReceiverChecker(int unused) {}
}
