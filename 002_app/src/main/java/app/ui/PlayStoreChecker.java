/*
 * Checks whether the package named by PLAY_STORE_PACKAGE_NAME is installed at or above a fixed
 * version code, and logs under TAG.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

public final class PlayStoreChecker {
    private static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";
    private static final String TAG = "AgeSignalsService";
    public static final TagLogger logger = new TagLogger(TAG);
    public Context context;
    public Handler handler;
    public ResponseListener listener;

    /**
     * A missing package logs a warning and returns false; context must be set before this is
     * called.
     */
    public static final boolean isPlayStoreVersionSufficient(PlayStoreChecker playStoreChecker) {
        try {
            return playStoreChecker.context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE_NAME, 0).versionCode >= 85222500L;
        } catch (PackageManager.NameNotFoundException e) {
            logger.logWarning(e, "Phonesky not found.");
            return false;
        }
    }
}
