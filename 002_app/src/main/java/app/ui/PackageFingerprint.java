/*
 * Serializes a package fingerprint into bytes through a Parcel. For versions 0 and 1 it writes the
 * canonical APK path, that file's modification time and the version code; every version then
 * appends the version number itself.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;

import java.io.File;
import java.io.IOException;

public abstract class PackageFingerprint {
    /**
     * Volatile, so a value written by one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile long cacheVersion;

    public static byte[] buildFingerprint(Context context, long version) throws IOException {
        Parcel parcel = Parcel.obtain();
        try {
            // Any other version writes only the trailing long, so the bytes still differ from one
            // version to the next.
            if (version == 0L || version == 1L) {
                File canonicalFile = ObjectHelpers.newFileFromPath(context.getApplicationInfo().sourceDir).getCanonicalFile();
                parcel.writeString(canonicalFile.getPath());
                parcel.writeLong(canonicalFile.lastModified());
                PackageManager packageManager = context.getPackageManager();
                int versionCode = 0;
                if (packageManager != null) {
                    try {
                        versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                        // the version code stays 0 when the package info can't be read
                    }
                }
                // Written even when the lookup failed, keeping the layout fixed as string, long,
                // int, long.
                parcel.writeInt(versionCode);
            }
            parcel.writeLong(version);
            return parcel.marshall();
        } finally {
            // The Parcel goes back to its pool even when getCanonicalFile throws IOException.
            parcel.recycle();
        }
    }
}
