/*
 * Sizes one byte array from the file length, fills it with a single read and decodes it as UTF-8.
 * Neither constructor stores any state.
 */
package app.ui;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads a file as UTF-8 text.
 */
public final class FileTextReader {
    public FileTextReader() {
    }

    public FileTextReader(int unused) {
    }

    public final String readFileToString(File file) {
        // Any I/O failure, including on close, yields null
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
            // The length is cast to int, so the buffer covers the whole file only while its size
            // fits in an int.
            byte[] fileByteArray = new byte[(int) file.length()];
            inputStream.read(fileByteArray);
            return new String(fileByteArray, Charset.forName("UTF-8"));
        } catch (IOException e) {
            return null;
        }
    }
}
