/*
 * Deletes a file or directory tree and returns true only when the target itself was deleted. The
 * path is rebuilt from its canonical parent and its name before any check, so a relative path with
 * no parent resolves against the current directory.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

public abstract class EmsContentCleanup {
    public static final FailureTag NATIVE_LOAD_FAILED = new FailureTag("ems_content_native_load_failed");
    public static final FailureTag TEMP_CLEANUP_FAILED = new FailureTag("ems_content_temporary_cleanup_failed");
    public static final FailureTag PRODUCER_CLEANUP_FAILED = new FailureTag("ems_content_producer_cleanup_failed");

    public static final boolean deleteRecursively(File file) {
        try {
            // A path whose name comes back empty is refused with false.
            if (CollectionUtils.getFileName(file).length() == 0) {
                return false;
            }
            File parentFile = file.getParentFile();
            if (parentFile == null) {
                parentFile = ObjectHelpers.newFileFromPath(".");
            }
            File newFile = ObjectHelpers.newFile(parentFile.getCanonicalFile(), file.getName());
            // Only real directories are descended into; links are deleted without following them.
            if (Preconditions.areEqual(newFile.getCanonicalFile(), newFile) && newFile.isDirectory()) {
                File[] children = newFile.listFiles();
                if (children != null) {
                    boolean allDeleted = true;
                    for (File child : children) {
                        Preconditions.checkNotNull(child);
                        // A failed child does not stop the loop, so every remaining sibling is
                        // still tried before false is returned.
                        if (!deleteRecursively(child)) {
                            allDeleted = false;
                        }
                    }
                    if (!allDeleted) {
                        return false;
                    }
                } else {
                    // listFiles returns null when the directory cannot be listed, and that counts
                    // as failure.
                    return false;
                }
            }
            return newFile.delete();
        } catch (IOException | SecurityException unused) {
            return false;
        }
    }
}
