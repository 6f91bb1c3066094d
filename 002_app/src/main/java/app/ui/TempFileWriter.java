/*
 * Acts only while open is true and clears it first, so repeated calls do nothing. A failure
 * closing the output is logged, not thrown, and the temp file is deleted either way.
 */
package app.ui;

import java.io.Closeable;
import java.io.File;
import java.io.OutputStream;

public final class TempFileWriter implements Closeable {
    public OutputStream output;
    public File tempFile;
    public File target;
    public boolean open;

    @Override
    public final void close() {
        if (!this.open) {
            return;
        }
        this.open = false;
        try {
            this.output.close();
        } catch (Throwable th) {
            ResultUtils.logError(th);
        }
        this.tempFile.delete();
    }

}
