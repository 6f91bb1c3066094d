/*
 * Keeps recent string entries in memory and mirrors them to a file laid out as a header followed
 * by separator-delimited entries, where a ## token marks the next write position. initialize runs
 * once, lazily from append2, and either resumes from a file whose header matches the current
 * capacity or rewrites the file with a fresh header. append2 overwrites the slot at the cursor,
 * wraps to slot 0 when the byte count passes capacity, and returns the entries it displaced. If a
 * file write fails, the file is closed and later entries are kept in memory only.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RingBufferFile {
    /**
     * Holds the in-memory entries in slot order, while cursor is the slot the next append writes
     * to.
     */
    public List entries;
    public int cursor;
    public File file;
    public int capacity;
    /**
     * Byte count that is compared with capacity to decide when to wrap, and that is reset to
     * dataStart on a wrap.
     */
    public long size;
    public boolean initialized;
    public char separator;
    public byte[] trailer;
    public RandomAccessFile accessFile;
    public int dataStart;

    /**
     * Builds the header in UTF-8 as 3, the capacity and ##, each followed by the separator. With
     * separator ',' and capacity 100, the header is 3,100,##, followed by nothing else.
     */
    public static final byte[] encodeHeader(RingBufferFile ringBufferFile) {
        String separatorString = "##";
        char separatorChar = ringBufferFile.separator;
        String subTypeNames = ImageUrlFactory.newBuilderWith("3").append(separatorChar).append(ringBufferFile.capacity).append(separatorChar).append(separatorString).append(separatorChar).toString();
        Charset charset = StandardCharsets.UTF_8;
        Preconditions.requireNotNullLocale(charset);
        byte[] bytes = subTypeNames.getBytes(charset);
        return bytes;
    }

    /**
     * Returns the entries this call pushed out: the old value at the cursor when that slot is
     * overwritten, plus, on a wrap, every entry after the new one.
     */
    public final ArrayList append2(String entry) {
        synchronized (this) {
            initialize();
            List list = this.entries;
            if (list == null) {
                throw CollectionUtils4.newIllegalStateException("Ring buffer failed to initialize");
            }
            ArrayList evictions = CollectionUtils4.newArrayList();
            int cursor = this.cursor;
            // Past the end of the list the entry is appended; otherwise it replaces the value at
            // the cursor, and that old value is reported as evicted.
            if (cursor >= list.size()) {
                list.add(entry);
            } else {
                evictions.add(list.get(cursor));
                list.set(this.cursor, entry);
            }
            int cursor2 = this.cursor;
            this.cursor = cursor2 + 1;
            char separatorChar = this.separator;
            String entrySeparator = "##";
            // The file copy is the entry, the separator, ## and the separator again, so the marker
            // follows the newest entry. For example, entry abc with separator ',' is written as
            // abc,##,.
            String builderOf = StringResolver2.newBuilderOf(entry).append(separatorChar).append(entrySeparator).append(separatorChar).toString();
            Charset charset = StandardCharsets.UTF_8;
            Preconditions.requireNotNullLocale(charset);
            byte[] entrybytes = builderOf.getBytes(charset);
            long newSize = this.size + entrybytes.length;
            this.size = newSize;
            long size = this.capacity;
            // Within capacity, size is reduced by the trailer length, matching the file pointer
            // being moved back below. Over capacity, the entries after the new one are evicted,
            // and the cursor and size restart at slot 0 and dataStart.
            if (newSize <= size) {
                this.size = newSize - this.trailer.length;
            } else {
                List subList = list.subList(this.cursor, list.size());
                evictions.addAll(subList);
                subList.clear();
                this.size = (long) this.dataStart;
                this.cursor = 0;
            }
            RandomAccessFile randomAccessFile = this.accessFile;
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.write(entrybytes);
                    long length = randomAccessFile.getFilePointer();
                    // Within capacity, the pointer moves back by the trailer length so the next
                    // write starts over those bytes. Otherwise the file is cut short by that
                    // length, the trailer is written at dataStart, and the pointer returns to
                    // dataStart.
                    if (length <= size) {
                        length -= this.trailer.length;
                    } else {
                        randomAccessFile.setLength(length - this.trailer.length);
                        length = this.dataStart;
                        randomAccessFile.seek(length);
                        randomAccessFile.write(this.trailer);
                    }
                    randomAccessFile.seek(length);
                } catch (IOException iOException) {
                    // Stop persisting once the file can no longer be written
                    RandomAccessFile raf2 = this.accessFile;
                    if (raf2 != null) {
                        try {
                            raf2.close();
                        } catch (IOException iOException2) {
                        }
                    }
                    this.accessFile = null;
                }
            }
            return evictions;
        }
    }
    
    /**
     * Loads state from the file once. The initialized flag is set at the end on every path,
     * including after an IOException.
     */
    public final synchronized void initialize() {
        if (!this.initialized) {
            RandomAccessFile randomAccessFile = null;
            FileChunkReader fileChunkReader;
            try {
                File file = this.file;
                long headerSize = -1;
                Pair pair = null;
                // Files are opened in rwd mode, which writes content updates synchronously. A
                // missing file is created and then, because no pair is produced, reset with a
                // fresh header below.
                if (!file.exists()) {
                    file.createNewFile();
                    randomAccessFile = new RandomAccessFile(file, "rwd");
                } else {
                    randomAccessFile = new RandomAccessFile(file, "rwd");
                    // Reads the whole file, doubling the buffer each time it fills, so a 5000-byte
                    // file grows the 4096-byte buffer to 8192.
                    byte[] trueBuffer = new byte[4096];
                    int bytesRead = 0;
                    while (true) {
                        int readBytes = randomAccessFile.read(trueBuffer, bytesRead, trueBuffer.length - bytesRead);
                        if (readBytes == -1) {
                            break;
                        }
                        bytesRead += readBytes;
                        if (bytesRead >= trueBuffer.length) {
                            byte[] temporarybuffer = new byte[(trueBuffer.length << 1)];
                            System.arraycopy(trueBuffer, 0, temporarybuffer, 0, bytesRead);
                            trueBuffer = temporarybuffer;
                        }
                    }
                    pair = MediaHelpers.makePair(trueBuffer, bytesRead);
                    byte[] detrueBuffer = (byte[]) pair.first;
                    Integer len = (Integer) pair.second;
                    Charset charset = StandardCharsets.UTF_8;
                    Preconditions.requireNotNullLocale(charset);
                    String newline = this.separator + "##" + this.separator;
                    byte[] newLine = newline.getBytes(charset);
                    Assertions.requireNonNullArray(detrueBuffer, "array");
                    int newLineLength = newLine.length;
                    // Offset of the first "##" marker, -1 when there is none
                    if (newLineLength == 0) {
                        headerSize = 0;
                    } else {
                        // headerSize becomes the offset just past the leading separator of the
                        // first match, which is where ## begins. With separator ',' and content
                        // 3,100,a,##, it is 8.
                        loop:
                        for (int start = 0; start < detrueBuffer.length - newLineLength + 1; start++) {
                            int size = 0;
                            while (detrueBuffer[start + size] == newLine[size]) {
                                if (++size >= newLineLength) {
                                    headerSize = start + String.valueOf(this.separator).getBytes(charset).length;
                                    break loop;
                                }
                            }
                        }
                    }
                    Preconditions.checkNotNull(len);
                    String bytesAsString = new String(detrueBuffer, 0, len.intValue(), charset);
                    char separatorChar = this.separator;
                    String prefix = "3";
                    TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(separatorChar);
                    simpleStringSplitter.setString(bytesAsString);
                    pair = null;
                    // Header is "3", the capacity and then the entries; "##" marks the write position
                    if (simpleStringSplitter.hasNext() && prefix.equals(simpleStringSplitter.next()) && simpleStringSplitter.hasNext()) {
                        String capacity = simpleStringSplitter.next();
                        // A wrong leading token, or a capacity other than the current one, leaves
                        // pair null, which causes the file to be rewritten.
                        if (String.valueOf(this.capacity).equals(capacity)) {
                            List byteList = CollectionUtils4.newArrayList();
                            int markerIndex = -1;
                            while (simpleStringSplitter.hasNext()) {
                                String itemStr = simpleStringSplitter.next();
                                String newLineString = "##";
                                if (newLineString.equals(itemStr)) {
                                    // markerIndex is the number of entries read before the ##
                                    // token. A trailing ## counts only if the text ends with the
                                    // separator, so 3,100,a,## gives no marker while 3,100,a,##,
                                    // gives marker 1 with entries [a].
                                    markerIndex = byteList.size();
                                    if (simpleStringSplitter.hasNext()) {
                                        // the entry right after the marker is skipped
                                        simpleStringSplitter.next();
                                    } else if (bytesAsString.charAt(bytesAsString.length() - 1) != separatorChar) {
                                        markerIndex = -1;
                                    }
                                } else {
                                    byteList.add(itemStr);
                                }
                            }
                            if (markerIndex != -1) {
                                pair = MediaHelpers.makePair(byteList, markerIndex);
                            }
                        }
                    }
                }
                // Resuming needs both the marker's byte offset and the parsed entries. The file
                // pointer is placed where ## begins, so the next append writes over the marker.
                if (headerSize != -1 && pair != null) {
                    randomAccessFile.seek(headerSize);
                    fileChunkReader = new FileChunkReader();
                    fileChunkReader.chunks = (List) pair.first;
                    fileChunkReader.index = AppHelpers.getSecondInt(pair);
                    fileChunkReader.file = randomAccessFile;
                    fileChunkReader.offset = headerSize;
                } else {
                    // No usable content: start over with a fresh header
                    randomAccessFile.setLength(0);
                    randomAccessFile.seek(0);
                    randomAccessFile.write(encodeHeader(this));
                    randomAccessFile.seek((long) this.dataStart);
                    fileChunkReader = new FileChunkReader();
                    fileChunkReader.chunks = null;
                    fileChunkReader.index = -1;
                    fileChunkReader.file = randomAccessFile;
                    fileChunkReader.offset = -1;
                }
            } catch (IOException iOException) {
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (IOException ioException) {
                    }
                }
                // After an IOException the file is closed and dropped, so the buffer starts empty
                // and is kept in memory only.
                fileChunkReader = new FileChunkReader();
                fileChunkReader.chunks = null;
                fileChunkReader.index = -1;
                fileChunkReader.file = null;
                fileChunkReader.offset = -1;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.accessFile = fileChunkReader.file;
            List chunks = fileChunkReader.chunks;
            int index = fileChunkReader.index;
            long j = fileChunkReader.offset;
            // If any piece is missing, the buffer falls back to an empty list with cursor 0 and
            // size dataStart; otherwise it adopts the parsed entries, the marker index and the
            // marker offset.
            if (chunks == null || index == -1 || j == -1) {
                this.entries = CollectionUtils4.newArrayList();
                this.cursor = 0;
                j = (long) this.dataStart;
            } else {
                this.entries = chunks;
                this.cursor = index;
            }
            this.size = j;
            this.initialized = true;
        }
    }

}
