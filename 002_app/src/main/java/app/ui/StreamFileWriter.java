/*
 * Writes an InputStream to a file by copying it through a 65536-byte buffer borrowed from
 * bufferPool. Returns true once the stream reaches end of input and the file is closed, and false
 * when opening, writing or closing throws an IOException. Every exit path returns the buffer to
 * the pool, and other throwables are rethrown after closing the file.
 */
package app.ui;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamFileWriter implements FileEncoder {
    public ArrayPool bufferPool;

    @Override
    public final boolean write(CacheKey14 key, File source, Object data) {
        // The data argument must be an InputStream; the key is not used.
        InputStream inputStream = (InputStream) data;
        ArrayPool pool = this.bufferPool;
        byte[] buffer = ArrayPool.acquireBytes(pool, 65536);
        FileOutputStream os = null;
        try {
            FileOutputStream os2 = new FileOutputStream(source);
            try {
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    os2.write(buffer, 0, read);
                }
                // If this first close throws, the catch below closes again and the method returns
                // false.
                os2.close();
                try {
                    os2.close();
                } catch (IOException ignored) {
                }
                pool.release(buffer);
                return true;
            } catch (IOException ignored) {
                os = os2;
                Log.isLoggable("StreamEncoder", 3);
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored2) {
                    }
                }
                pool.release(buffer);
                return false;
            } catch (Throwable th) {
                try {
                    os2.close();
                } catch (IOException ignored4) {
                }
                pool.release(buffer);
                throw th;
            }
        } catch (IOException ignored) {
            Log.isLoggable("StreamEncoder", 3);
            pool.release(buffer);
            return false;
        }
    }
}
