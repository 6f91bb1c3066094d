/*
 * Writes a carousel first-frame snapshot through a temporary .jpg in the target's directory. The
 * target is replaced by a rename only after a write that succeeds and produces a non-empty file.
 * The temporary file is deleted in every case, and any failure to delete it is only logged.
 */
package app.ui;

import java.io.File;

import kotlin.jvm.functions.Function1;

public abstract class CarouselFrameSnapshots {

    public static final boolean writeFirstFrame(File file, Function1 function1) {
        try {
            Preconditions.requireNonNull(file);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // With no parent directory, createTempFile falls back to the default temporary
            // directory, so the rename then moves the file across directories.
            File createTempFile = File.createTempFile("carousel_first_frame_", ".jpg", file.getParentFile());
            try {
                Preconditions.requireNonNullFile(createTempFile);
                // Returns false when writeTo fails, when it writes zero bytes, or when the rename
                // fails. In each of those cases this call does not replace the target.
                if (ChangeTracker.writeTo(createTempFile, function1) && createTempFile.length() > 0L) {
                    boolean renamed = createTempFile.renameTo(file);
                    if (renamed) {
                        return true;
                    }
                }
                return false;
            } finally {
                // After a successful rename the temp path no longer exists, so cleanup returns
                // without logging.
                deleteQuietly(createTempFile);
            }
        } catch (Throwable th) {
            // Checked exceptions, such as an IOException from createTempFile, propagate unchanged
            // even though they are not declared.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final void deleteQuietly(File file) {
        try {
            // Returns silently for null, for a successful delete, or for a file already gone. Only
            // a file that survives delete, or a SecurityException, gets logged.
            if (file == null || file.delete() || !file.exists()) {
                return;
            }
            DebugLogger.log("SeaglassSlideSnapshots", "carousel first frame snapshot cleanup failed");
        } catch (SecurityException e) {
            DebugLogger.logMessage("SeaglassSlideSnapshots", "carousel first frame snapshot cleanup failed", e);
        }
    }
}
