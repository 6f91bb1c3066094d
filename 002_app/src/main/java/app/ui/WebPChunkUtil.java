/*
 * Holds the ANMF chunk id bytes and a helper that skips a declared byte count in a
 * DataInputStream, throwing EOFException if the stream ends first.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

public abstract class WebPChunkUtil {
    public static final byte[] animFrameChunkId = "ANMF".getBytes(Charsets.A01);

    public static final void skipFully(DataInputStream dataInputStream, long j) throws IOException {
        // A zero or negative count skips nothing.
        while (j > 0) {
            long skip = dataInputStream.skip(j);
            if (skip > 0) {
                j -= skip;
            } else if (dataInputStream.read() == -1) {
                throw new EOFException("WebP chunk ends before its declared size");
            } else {
                // skip() made no progress, so consume a single byte instead
                j--;
            }
        }
    }
}
