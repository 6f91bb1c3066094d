/*
 * Saves bitmaps as JPEG files in a FileStore's cache directory under names built from two strings
 * and a number, and loads them back. saveSnapshot and loadSnapshot build the name the same way, so
 * load with the same arguments finds what save wrote. Both catch any exception, log it and return
 * null. listSnapshotTimestamps scans the cache directory for "snapshot_" plus a key and ".jpg" and
 * returns the numbers after the last underscore.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public abstract class SnapshotStore {
    /**
     * Returns null when the file is missing, when decoding fails (BitmapFactory returns null for
     * an undecodable file) and when an exception is caught, so callers cannot tell these cases
     * apart.
     */
    public static final Bitmap loadSnapshot(FileStore fileStore, String str, String str2, long j) {
        try {
            File file = ObjectHelpers.newFile(fileStore.getCacheDir(), StringUtils.concatWithNumber(str, str2, "_", ".jpg", j));
            if (!file.exists()) {
                ViewUtils.logMessage("Snapshot not found: ", file.getCanonicalPath(), "MediaAccuracySnapshotPersistence");
                return null;
            }
            String canonicalPath = file.getCanonicalPath();
            return BitmapFactory.decodeFile(canonicalPath);
        } catch (Exception e) {
            Logger9.error("MediaAccuracySnapshotPersistence", "Failed to load snapshot", e);
            return null;
        }
    }

    /**
     * Compresses at JPEG quality 90 and returns the written file, or null on any exception.
     */
    public static final File saveSnapshot(Bitmap bitmap, FileStore fileStore, String str, String str2, long j) {
        try {
            File file = ObjectHelpers.newFile(fileStore.getCacheDir(), StringUtils.concatWithNumber(str, str2, "_", ".jpg", j));
            OutputStream newFileOutputStream = ObjectHelpers.newFileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, newFileOutputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseSuppressor.closeFinally(newFileOutputStream, th);
                    throw th2;
                }
            }
            // Closed before the path check, so the data is written even if that check throws.
            newFileOutputStream.close();
            // fails here if the saved file's path cannot be resolved
            file.getCanonicalPath();
            return file;
        } catch (Exception e) {
            Logger9.error("MediaAccuracySnapshotPersistence", "Failed to save snapshot", e);
            return null;
        }
    }

    /**
     * Returns an empty list when the cache directory is null or cannot be listed.
     */
    public static final List listSnapshotTimestamps(FileStore fileStore, String str) {
        File[] listFiles;
        File cacheDir = fileStore.getCacheDir();
        if (cacheDir != null && (listFiles = cacheDir.listFiles()) != null) {
            ArrayList snapshotFiles = CollectionUtils4.newArrayList();
            for (File file : listFiles) {
                if (CoreUtils.getFileName(file).startsWith(StringUtils.concat("snapshot_", str, "_")) && CoreUtils.getFileName(file).endsWith(".jpg")) {
                    snapshotFiles.add(file);
                }
            }
            AbstractCollection timestamps = CollectionUtils4.newArrayList();
            for (File file2 : (List<File>) snapshotFiles) {
                String baseName = StringUtils2.removeSuffix(".jpg", CoreUtils.getFileName(file2));
                // the timestamp follows the last underscore of the name
                int separator = StringUtils2.lastIndexOf(baseName, '_', baseName.length() - 1);
                // Example: "snapshot_abc_1700.jpg" becomes "snapshot_abc_1700", and the text after
                // the last underscore parses to 1700. A name with no underscore is skipped.
                if (separator != -1) {
                    // A tail that does not parse as a long is dropped rather than failing the
                    // whole scan.
                    Long timestamp = ComposeUtils.toLongOrNull(baseName.substring(separator + 1));
                    if (timestamp != null) {
                        timestamps.add(timestamp);
                    }
                }
            }
            // The order follows File.listFiles, which guarantees no order, so callers needing
            // sorted timestamps must sort them.
            List timestampList = ListUtils4.toList(timestamps);
            if (timestampList != null) {
                return timestampList;
            }
        }
        return EmptyList2.INSTANCE;
    }
}
