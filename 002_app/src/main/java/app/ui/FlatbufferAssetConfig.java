/*
 * Loads a named config's flatbuffer asset into a read-only ByteBuffer and answers per-query
 * lookups for that config. readAssetBuffer first memory-maps the asset through a file descriptor.
 * If any step of that throws IOException, it copies the asset into a direct buffer instead and
 * attaches the first failure as suppressed to any later one. Client doc id and schema lookups both
 * go through the jniReader holder. findBinaryEntry binary-searches a sorted vector of tables by an
 * int key, and isValidIndex checks an int against the buffer's size.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.facebook.pando.PandoBuildConfigFlatbufferAssetReaderJNI;

import dalvik.annotation.optimization.NeverInline;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FlatbufferAssetConfig implements ClientContext {
    public final String configName;
    public final AssetManager assetManager;
    public final FileSource fileSource;
    public final LazyValue3 jniReader;
    public final LazyValue3 schemaReader;
    public final LazyValue3 docIdReader;
    public final RootCache rootCache;
    public final TableReader2 tableReader;
    public final LazyValue3 lazyHandle;

    public FlatbufferAssetConfig(AssetManager assetManager, FileSource fileSource, String configName) {
        this.configName = configName;
        this.assetManager = assetManager;
        this.fileSource = fileSource;
        this.jniReader = LazyFactory.create(new StartFlagSupplier(this, 9));
        this.schemaReader = LazyFactory.create(new StartFlagSupplier(this, 10));
        this.docIdReader = LazyFactory.create(new StartFlagSupplier(this, 11));
        this.rootCache = new RootCache();
        this.tableReader = new TableReader2(new DrawCallback(this, 4));
        this.lazyHandle = LazyFactory.createWithMode(LazyMode.PUBLICATION, new StartFlagSupplier(this, 12));
    }

    /**
     * Returns the asset's bytes with position 0 and limit at its length; checked IOExceptions
     * escape undeclared through sneakyThrow.
     */
    public static final ByteBuffer readAssetBuffer(FlatbufferAssetConfig self) {
        try {
            String assetName = self.configName.concat("_pando_flatbuffer_data.bin");
            IOException e;
            try {
                AssetFileDescriptor fd = self.assetManager.openFd(assetName);
                MappedByteBuffer buffer;
                try {
                    // -1 is the descriptor's unknown-length value, and mapping needs an exact byte
                    // count, so that case is sent to the copy fallback.
                    long length = fd.getDeclaredLength();
                    if (length == -1L) {
                        throw new IOException("Asset " + assetName + " does not declare its length");
                    }
                    FileInputStream stream = fd.createInputStream();
                    try {
                        // A mapping stays valid after its channel is closed, so the returned
                        // buffer outlives the stream and descriptor closed below.
                        buffer = stream.getChannel().map(FileChannel.MapMode.READ_ONLY, fd.getStartOffset(), length);
                    } catch (Throwable th) {
                        CloseSuppressor.closeFinally(stream, th);
                        throw th;
                    }
                    stream.close();
                    Preconditions.checkNotNull(buffer);
                } catch (Throwable th2) {
                    CloseSuppressor.closeFinally(fd, th2);
                    throw th2;
                }
                fd.close();
                return buffer;
            } catch (IOException mapFailure) {
                e = mapFailure;
            }
            // Mapping failed: copy the asset into a direct buffer instead.
            InputStream stream2;
            try {
                stream2 = self.assetManager.open(assetName);
            } catch (IOException e3) {
                Suppressor.addSuppressed(e3, e);
                throw e3;
            }
            ByteBuffer array;
            try {
                // available() fixes the buffer size up front, and the loop then requires the
                // stream to hold exactly that many bytes. Example: 20000 available gives an
                // 8192-byte chunk, reads of 8192, 8192 and 3616, then one read() that must return
                // -1.
                int availableBytes = stream2.available();
                ByteBuffer buffer2 = ByteBuffer.allocateDirect(availableBytes);
                byte[] chunk = new byte[Math.min(availableBytes, 8192)];
                while (true) {
                    // With the buffer full, one extra read() tells a true end apart from an asset
                    // longer than available() reported; a size of 0 lands here at once.
                    if (!buffer2.hasRemaining()) {
                        if (stream2.read() == -1) {
                            buffer2.flip();
                            array = buffer2.asReadOnlyBuffer();
                            break;
                        }
                        throw new IOException("Asset " + assetName + " contains more than " + availableBytes + " bytes");
                    }
                    int bytesRead = stream2.read(chunk, 0, Math.min(buffer2.remaining(), chunk.length));
                    if (bytesRead == -1) {
                        throw new EOFException("Asset " + assetName + " ended after " + buffer2.position() + " bytes; expected " + availableBytes + " bytes");
                    }
                    if (bytesRead != 0) {
                        buffer2.put(chunk, 0, bytesRead);
                    } else {
                        int nextByte = stream2.read();
                        if (nextByte == -1) {
                            throw new EOFException("Asset " + assetName + " ended after " + buffer2.position() + " bytes; expected " + availableBytes + " bytes");
                        }
                        buffer2.put((byte) nextByte);
                    }
                }
            } catch (Throwable th3) {
                // The stream is closed with the original throwable kept, and an IOException
                // escaping here also carries the mapping failure as suppressed.
                try {
                    CloseSuppressor.closeFinally(stream2, th3);
                    throw th3;
                } catch (IOException e2) {
                    Suppressor.addSuppressed(e2, e);
                    throw e2;
                }
            }
            try {
                stream2.close();
                Preconditions.checkNotNull(array);
                return array;
            } catch (IOException e4) {
                Suppressor.addSuppressed(e4, e);
                throw e4;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns null when the vector at slot 4 is absent or empty, or when it lacks the key; entries
     * must be sorted ascending by getIntValue. One reader is reassigned on each probe, so the
     * result is that reader pointing at the match. Example: five entries with the key at index 3
     * probe middle 2, then middle 3, and return.
     */
    public static final TableReader findBinaryEntry(BufferTable table, int targetKey) {
        int fieldOffset = table.offset(4);
        int arrayLength = fieldOffset == 0 ? 0 : table.vectorLength(fieldOffset);
        if (arrayLength == 0) {
            return null;
        }

        int searchBound = arrayLength - 1;
        int start = 0;
        TableReader reader = new TableReader();

        while (start <= searchBound) {
            // Halving the difference before adding start keeps the midpoint from overflowing int.
            int middle = (searchBound - start >>> 1) + start;
            int entryFieldOffset = table.offset(4);
            int entryByteOffset = entryFieldOffset == 0 ? 0 : table.vectorStart(entryFieldOffset) + middle * 4;
            if (entryFieldOffset != 0) {
                // Each vector slot holds an offset relative to itself, so the table begins at the
                // slot position plus the stored int.
                reader.assign(entryByteOffset + table.buffer.getInt(entryByteOffset), table.buffer);
            }

            int foundKey = reader.getIntValue();
            if (foundKey < targetKey) {
                start = middle + 1;
            } else {
                // Reached only when foundKey is not less than targetKey, so this test means
                // equality.
                if (foundKey <= targetKey) {
                    return reader;
                }
                searchBound = middle - 1;
            }
        }

        return null;
    }

    @NeverInline
    public static final boolean isValidIndex(BufferTable table, int candidate) {
        // Accepts only positive powers of two whose candidate*4+4 bytes fit in the buffer. The
        // product is computed as long so large values cannot wrap. For example, 8 needs 36 bytes,
        // and 6 fails the power-of-two test.
        return candidate > 0 && (candidate - 1 & candidate) == 0 && (long) candidate * 4L + 4L <= (long) table.buffer.capacity();
    }

    @Override
    public final String buildConfigName() {
        return this.configName;
    }

    @Override
    public final String clientDocIdForQuery(String query) {
        Preconditions.requireNonNull(query);
        return ((PandoBuildConfigFlatbufferAssetReaderJNI) this.jniReader.getValue()).clientDocIdForQuery(query);
    }

    @Override
    public final String persistIdForQuery(String query) {
        // Returns null for every query.
        return null;
    }

    @Override
    public final String schemaForQuery(String query) {
        Preconditions.requireNonNull(query);
        return ((PandoBuildConfigFlatbufferAssetReaderJNI) this.jniReader.getValue()).schemaForQuery(query);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
