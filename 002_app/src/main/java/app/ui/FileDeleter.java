/*
 * Deletes the stored file through FileCleanup.delete when run, so the deletion can be posted as a
 * task.
 */
package app.ui;

import java.io.File;

public final class FileDeleter implements Runnable {
    public final File file;

    public FileDeleter(File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        FileCleanup.delete(this.file);
    }
}
