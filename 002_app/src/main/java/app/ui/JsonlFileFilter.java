/*
 * Shared FileFilter accepting only regular files whose name, as returned by CoreUtils.getFileName,
 * ends in .jsonl; directories are always rejected.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class JsonlFileFilter implements FileFilter {
    public static final JsonlFileFilter INSTANCE = new JsonlFileFilter();

    @Override
    public final boolean accept(File file) {
        return file.isFile() && CoreUtils.getFileName(file).endsWith(".jsonl");
    }
}
