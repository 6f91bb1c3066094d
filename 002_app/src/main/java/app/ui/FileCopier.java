/*
 * Declares an abstract readiness check and a static helper that streams an InputStream into a
 * file. The helper flushes the data and syncs it to storage before closing both output streams.
 * Any failure, checked or not, reaches the caller as the original throwable, without wrapping.
 */
package app.ui;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCopier {

    public abstract boolean isReady();

    public static final void copyStream(File file, InputStream inputStream) {
        try {
            FileOutputStream fileOutputStream = ObjectHelpers.newFileOutputStream(file);
            try {
                OutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                try {
                    // Copies in 8 KB chunks until read returns -1; the input stream is left open
                    // for the caller to close.
                    byte[] bArr = new byte[8192];
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        bufferedOutputStream.write(bArr, 0, read);
                    }
                    bufferedOutputStream.flush();
                    // flush pushes the buffered bytes into the file stream, and sync on its
                    // descriptor asks the OS to write them to the device before the streams close.
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    // Close the buffered stream, keeping the original failure
                    CloseSuppressor.addSuppressed(bufferedOutputStream, th);
                    throw th;
                }
                bufferedOutputStream.close();
            } catch (Throwable th2) {
                // Close the file stream, keeping the original failure
                CloseSuppressor.addSuppressed(fileOutputStream, th2);
                throw th2;
            }
            fileOutputStream.close();
        } catch (Throwable th3) {
            // Rethrows the original throwable, checked exceptions included, even though the method
            // declares none.
            throw sneakyThrow(th3);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
