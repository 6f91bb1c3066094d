/*
 * Creates or resolves files by path and name and provides a cache directory.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

public interface FileStore {
    File createFile(String path, String name, String suffix) throws IOException;

    File getCacheDir();

    File resolveFile(String path, String name);
}
