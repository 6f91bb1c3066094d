/*
 * Rewinds the held stream to its mark and returns it, rethrowing any failure unchecked; cleanup
 * releases the stream.
 */
package app.ui;

import java.io.InputStream;

public final class InputStreamRewinder implements Rewinder {
    public ByteBufferHolder2 stream;

    @Override
    public final Object rewindAndGet() {
        try {
            InputStream input = stream;
            // reset returns the stream to its last mark, so the caller reads again from that
            // point.
            input.reset();
            return input;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void cleanup() {
        stream.release();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
