/*
 * Serializes facts that identify the running build into a Parcel and returns the marshalled bytes.
 * For build types 0 and 1, it writes the canonical APK path, that file's modification time and the
 * package version code first. Every build type then appends the build type itself and the caller's
 * string.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;

import com.facebook.common.build.BuildConstants;

import java.io.File;
import java.io.IOException;

public abstract class BuildFingerprint {
    public static byte[] computeFingerprint(final Context context, File sourceApk, final String str) throws IOException {
        // The Parcel is recycled in finally, even when getCanonicalFile throws IOException.
        final Parcel obtain = Parcel.obtain();
        try {
            if (BuildConstants.getBuildType() == 0 || BuildConstants.getBuildType() == 1) {
                // With no APK given, the application's own sourceDir is used.
                File canonicalFile = (sourceApk == null ? FileHelpers.newFile(context.getApplicationInfo().sourceDir) : sourceApk).getCanonicalFile();
                obtain.writeString(canonicalFile.getPath());
                obtain.writeLong(canonicalFile.lastModified());
                final PackageManager packageManager = context.getPackageManager();
                int versionCode = 0;
                if (packageManager != null) {
                    try {
                        versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException | RuntimeException ex) {
                        // An unknown version code is written as 0
                    }
                }
                obtain.writeInt(versionCode);
            }
            obtain.writeLong(BuildConstants.getBuildType());
            obtain.writeString(str);
            return obtain.marshall();
        } finally {
            obtain.recycle();
        }
    }
}
