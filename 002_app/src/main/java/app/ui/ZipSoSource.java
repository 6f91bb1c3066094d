/*
 * Describes a native-library source backed by a zip file, keeping the archive and a regex that
 * picks the library entries inside it. Its name depends on whether the instance is an
 * ApkLibrarySource, and toString shows that name with the archive path.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class ZipSoSource extends ExtractingLibrarySource {
    public final File zipFile;
    // Matches the native libraries to extract from the archive.
    public final String libPattern;

    public ZipSoSource(Context context, File file, File file2, String str) {
        super(context, file);
        this.zipFile = file2;
        this.libPattern = str;
    }

    public ZipSoSource(Context context, File file) {
        super(context);
        this.zipFile = file;
        // Matches entries like assets/lib/arm64-v8a/libx.so, with the first group capturing
        // "arm64-v8a" and the second "libx.so"; deeper paths or names not ending in .so do not
        // match.
        this.libPattern = "^assets/lib/([^/]+)/([^/]+\\.so)$";
    }

    @Override
    public final String getSourceName() {
        if (this instanceof ApkLibrarySource) {
            return "ExtractFromApkSoSource";
        }
        return "ExtractFromZipSoSource";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getSourceName());
        sb.append("[");
        File file = this.zipFile;
        try {
            sb.append(file.getCanonicalPath());
            sb.append("]");
            return sb.toString();
        } catch (IOException unused) {
            sb.append(file.getName());
            sb.append("]");
            return sb.toString();
        }
    }
}
