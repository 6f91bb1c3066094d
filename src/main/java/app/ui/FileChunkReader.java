/*
 * Plain mutable holder for a file index, an open file, a descriptor list and a remaining byte
 * count.
 */
package app.ui;

import java.io.RandomAccessFile;
import java.util.List;

public final class FileChunkReader {
    public int fileIndex;
    public RandomAccessFile randomAccessFile;
    public List readableFileDescriptors;
    public long remainingByteCount;
}
