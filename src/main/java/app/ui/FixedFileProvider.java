/*
 * FileStore that always hands out the one assigned file, ignoring every name argument, and reports
 * that file's parent directory as its cache directory.
 */
package app.ui;

import java.io.File;

public final class FixedFileProvider implements FileStore {
    public File file;

    @Override
    public final File getCacheDir() {
        return this.file.getParentFile();
    }

    @Override
    public final File resolveFile(String path, String name) {
        return this.file;
    }

    @Override
    public final File createFile(String path, String name, String suffix) {
        return this.file;
    }
}
