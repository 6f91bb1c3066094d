/*
 * Reports whether this process runs at foreground importance, asking the activity manager about
 * its own state.
 */
package app.ui;

import android.app.ActivityManager;
import android.os.Build;

public abstract class ForegroundChecker {
    public static boolean isAppForeground() {
        // Below API 29 nothing is checked and the app is always reported as foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // Fills the passed object in place with this process's current importance.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Only exact foreground importance passes; visible or service levels return false.
            if (runningAppProcessInfo.importance
                    != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return false;
            }
        }
        return true;
    }
}
