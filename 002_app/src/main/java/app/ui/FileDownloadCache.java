/*
 * Returns the path of a named file in the app's files directory, writing it first if it is
 * missing. A file that already exists and is non-empty is reused as is. Otherwise the callback
 * writes into a ".part" temp file, which is then renamed to the final name. Null is returned on an
 * IOException or a failed rename.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

public abstract class FileDownloadCache {
    public static final String downloadToCache(Context context, String str, Function1 function1) {
        File newFile = ObjectHelpers.newFile(context.getFilesDir(), str);
        // A zero-length file counts as missing, so an empty leftover is written again.
        if (newFile.isFile() && newFile.length() > 0L) {
            return newFile.getPath();
        }
        // Content is written to a temporary file first and moved into place once complete.
        File createTempFile;
        try {
            // The temp file sits in the same directory as the target, so renameTo never has to
            // cross filesystems.
            createTempFile = File.createTempFile(str, ".part", context.getFilesDir());
        } catch (IOException unused) {
            return null;
        }
        try {
            OutputStream newFileOutputStream = ObjectHelpers.newFileOutputStream(createTempFile);
            try {
                function1.invoke(newFileOutputStream);
            } catch (Throwable error) {
                // The stream is closed before the callback's error is rethrown; only an
                // IOException reaches the catch below.
                CloseSuppressor.closeFinally(newFileOutputStream, error);
                throw error;
            }
            newFileOutputStream.close();
            // If the rename fails, the partial file is removed and no path is returned.
            if (!createTempFile.renameTo(newFile)) {
                createTempFile.delete();
                return null;
            }
            return newFile.getPath();
        } catch (IOException unused) {
            createTempFile.delete();
            return null;
        }
    }
}
