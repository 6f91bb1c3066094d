package app.ui;

import java.io.IOException;

/**
 * Reads from a StreamReader2 into a count, seeks, and exposes a seekable stream.
 */
public interface StreamReader {
    long read(StreamReader2 reader) throws IOException;
    void seek(long seek);
    SeekableStream getStream();
}
