/*
 * Reads a whole file into a byte array, sizing the buffer from the file channel, and closes the
 * stream on both success and failure.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class FileBytes {
    public static byte[] readAllBytes(File file) throws IOException {
        FileInputStream input = new FileInputStream(file);
        try {
            long size = input.getChannel().size();
            byte[] result;
            // Sizes above Integer.MAX_VALUE cannot index a Java array, so they fail at once with
            // OutOfMemoryError instead of being cut short by the int cast.
            if (size > 2147483647L) {
                throw new OutOfMemoryError(
                        StringUtils.concat(
                                "file is too large to fit in a byte array: ",
                                size,
                                " bytes"));
            } else if (size == 0L) {
                // A reported size of zero still reads to the end of the stream, so any bytes the
                // file yields are returned.
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                StreamUtils.copyStream(input, output);
                result = output.toByteArray();
            } else {
                result = StreamUtils.readFully(input, (int) size);
            }
            input.close();
            return result;
        } catch (Throwable t) {
            input.close();
            throw t;
        }
    }
}
