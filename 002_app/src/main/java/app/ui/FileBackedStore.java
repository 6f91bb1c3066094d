/*
 * Final FileStore passing both files and the string unchanged to FileStore.
 */
package app.ui;

import java.io.File;

public final class FileBackedStore extends FileStore {
    public FileBackedStore(File file, File file2, String str) {
        super(file, file2, str);
    }
}
