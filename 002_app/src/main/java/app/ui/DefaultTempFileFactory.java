/*
 * FileStore over one optional directory, which is null with the no-argument constructor.
 * resolveFile makes a uniquely named temp file there, and createFile makes or reuses a file with a
 * composed name.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

public final class DefaultTempFileFactory implements FileStore {
    public final File prefix;

    public DefaultTempFileFactory() {
        this(null);
    }

    public DefaultTempFileFactory(File file) {
        this.prefix = file;
    }

    @Override
    public final File getCacheDir() {
        return this.prefix;
    }

    /**
     * With a null prefix field, File.createTempFile falls back to the system temp directory; its
     * IOException escapes unchecked through rethrow.
     */
    @Override
    public final File resolveFile(String actorsFile, String audioNativeExport2) {
        try {
            Preconditions.requireNonNull(actorsFile);
            return File.createTempFile(actorsFile, audioNativeExport2, this.prefix);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The name joins the first, third and second arguments in that order. An existing file is
     * reused, and null comes back only when the file was neither created nor already exists.
     */
    @Override
    public final File createFile(String actorsFile, String audioNativeExport2, String nctNativeExport2) throws IOException {
        Preconditions.requireNonNull(actorsFile);
        File file = ObjectHelpers.newFile(this.prefix, StringUtils.concat3(actorsFile, nctNativeExport2, audioNativeExport2));
        if (file.createNewFile() || file.exists()) {
            return file;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
