/*
 * Clears a cache directory in device-protected storage and reports the outcome through a callback,
 * with the boolean from a recursive delete choosing which code is passed.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import java.io.File;

public abstract class StorageCleaner {
    public static void clearAppCache(Context context, ResultCallback21 callback) {
        File cacheDir;
        // From Android 14 the plain cache directory is cleared; on older releases the code cache
        // directory is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            cacheDir = context.createDeviceProtectedStorageContext().getCacheDir();
        } else {
            cacheDir = context.createDeviceProtectedStorageContext().getCodeCacheDir();
        }
        callback.onResult(deleteRecursively(cacheDir) ? 14 : 15, null);
    }

    // Deletes every file in the tree; the directories themselves are kept.
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                boolean allDeleted = true;
                for (File child : listFiles) {
                    if (!deleteRecursively(child)) {
                        allDeleted = false;
                    }
                }
                return allDeleted;
            }
            // A directory whose listing returns null counts as a failure, which makes
            // clearAppCache report 15.
            return false;
        }
        file.delete();
        return true;
    }
}
