/*
 * Reports the installed package's version as a string, and logs an error and returns an empty
 * string when the package info cannot be found.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class AppVersionHelper {
    public static final TaggedLogger TAG_LOGGER = new TaggedLogger("CommonUtils", "");

    public static String getAppVersionName(Context context) {
        try {
            // The value is the numeric versionCode turned into text, e.g. 4512 becomes "4512".
            return String.valueOf(BitmapPixelCounter.getPackageInfo(context, context.getPackageManager()).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            TaggedLogger taggedLogger = TAG_LOGGER;
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            // Level 6 is Log.ERROR; the logger's prefix is put in front of the message when one is
            // set.
            if (Log.isLoggable("CommonUtils", 6)) {
                String prefix = taggedLogger.prefix;
                Log.e("CommonUtils", prefix != null ? prefix.concat(message) : message);
            }
            return "";
        }
    }
}
