/*
 * Stream helpers: copyStream drains one stream into another, and readFully reads an expected
 * length while handling streams that end early or run past it.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class StreamUtils {
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Calling getClass makes a null input fail at once with NullPointerException.
        input.getClass();
        byte[] buffer = new byte[4096];
        while (true) {
            int count = input.read(buffer);
            if (count != -1) {
                output.write(buffer, 0, count);
            } else {
                return;
            }
        }
    }

    public static byte[] readFully(InputStream input, int len) throws IOException {
        byte[] result = new byte[len];
        int remaining = len;
        // A short stream ends this loop early: with len 10 and only 6 bytes available, the result
        // is a 6-byte copy.
        while (remaining > 0) {
            int offset = len - remaining;
            int count = input.read(result, offset, remaining);
            if (count == -1) {
                return Arrays.copyOf(result, offset);
            }
            remaining -= count;
        }
        // One extra read checks for data beyond len; if the stream holds 12 bytes for len 10, the
        // two extra bytes are collected and appended after the first 10.
        int extra = input.read();
        if (extra == -1) {
            return result;
        }
        ExposedByteArrayStream output = new ExposedByteArrayStream(0);
        output.write(extra);
        copyStream(input, output);
        byte[] combined = new byte[len + output.size()];
        System.arraycopy(result, 0, combined, 0, len);
        output.copyInto(combined, len);
        return combined;
    }
}
