/*
 * Hands a finished bitmap load to a callback. A failure stored on the load result discards the
 * delivered bitmap and raises that failure. The shared byte holder's read position can be moved to
 * its end.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapLoadCallbackAdapter implements BitmapLoadCallback {
    public ByteBufferHolder2 buffer;
    public LoadResult loadResult;

    @Override
    public void deliverResult(Bitmap result, BitmapPool2 pool) {
        try {
            IOException exc = this.loadResult.exception;
            if (exc != null) {
                if (result != null) {
                    // The bitmap goes back to the pool before the exception is thrown, so a failed
                    // load does not keep it; a null result skips the release.
                    pool.release(result);
                }
                throw exc;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void resetBuffer() {
        ByteBufferHolder2 b = this.buffer;
        // The write happens under the holder's lock, so other code synchronizing on the same
        // holder sees the new position.
        synchronized (b) {
            b.position = b.data.length;
        }
    }

    /**
     * The cast to T is erased, so checked exceptions such as IOException pass undeclared; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
