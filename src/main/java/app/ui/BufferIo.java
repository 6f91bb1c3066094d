/*
 * Reads streams into direct byte buffers and writes buffers to files, reusing one spare 16 KB read
 * chunk between calls.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferIo {
    /**
     * Holds at most one spare chunk; getAndSet(null) hands it to one caller at a time, so
     * concurrent reads never share an array.
     */
    public static final AtomicReference spareBuffer;

    static {
        spareBuffer = new AtomicReference();
    }

    public static final ByteBuffer readToDirectBuffer(InputStream inputStream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
            // If another read holds the spare chunk, a new one is allocated.
            byte[] chunk = (byte[]) spareBuffer.getAndSet(null);
            if (chunk == null) {
                chunk = new byte[16384];
            }

            while (true) {
                int read = inputStream.read(chunk);
                if (read < 0) {
                    // The chunk is returned only after a full read; if read throws, the chunk is
                    // dropped and the next call allocates a fresh one.
                    spareBuffer.set(chunk);
                    byte[] bytes = output.toByteArray();
                    ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
                    buffer.put(bytes);
                    // Rewound so the content runs from position 0 to the limit, which equals the
                    // number of bytes read; an empty stream gives an empty buffer.
                    buffer.position(0);
                    return buffer;
                }

                output.write(chunk, 0, read);
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need not declare it.
            throw sneakyThrow(e);
        }
    }

    public static final void writeBufferToFile(File file, ByteBuffer buffer) throws IOException {
        // Writing starts from position 0, wherever the caller left the buffer.
        buffer.position(0);
        // "rw" creates the file if it is missing and does not truncate it, so any bytes beyond the
        // written length remain.
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        FileChannel channel = null;

        try {
            channel = randomAccessFile.getChannel();
            channel.write(buffer);
            // Forces the content to storage, without metadata, before closing.
            channel.force(false);
            channel.close();
            randomAccessFile.close();
        } finally {
            // The finally block closes again so the file is released even when write or force
            // throws; a second close after success has no effect.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }

            try {
                randomAccessFile.close();
            } catch (IOException ignored) {
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
