/*
 * Tracks one cache entry that is written through a TempFileWriter, together with its cache, key
 * and name. enforceSizeLimit is the guard to call before each write: if the entry is already
 * closed or the write would exceed the limit, it closes the writer and throws.
 */
package app.ui;

import com.meta.hatch.ui.library.spaces.cache.SpacesDiskCache;

import java.io.Closeable;
import java.io.IOException;

public final class SpacesDiskCacheEntry implements Closeable {
    public long bytesWritten;
    public final SpacesDiskCache cache;
    public boolean closed;
    public final String key;
    public final String name;
    public final TempFileWriter writer;

    public SpacesDiskCacheEntry(TempFileWriter tempFileWriter, SpacesDiskCache spacesDiskCache, String str, String str2) {
        this.cache = spacesDiskCache;
        this.key = str;
        this.name = str2;
        this.writer = tempFileWriter;
    }

    // an entry may hold at most 8 MiB
    public static final void enforceSizeLimit(SpacesDiskCacheEntry spacesDiskCacheEntry, int i) throws IOException {
        // For example, with 8388000 bytes written, a write of 1000 gives 8389000, which is over
        // 8388608, so it fails. The sum is computed as a long, so it cannot overflow; bytesWritten
        // is never advanced here, so whoever performs the write must add to it.
        if (spacesDiskCacheEntry.closed || spacesDiskCacheEntry.bytesWritten + ((long) i) > 8388608L) {
            spacesDiskCacheEntry.closed = true;
            spacesDiskCacheEntry.writer.close();
            throw ObjectHelpers.newIOException("Spaces disk-cache entry exceeds 8388608B");
        }
    }

    @Override
    public final void close() {
        this.writer.close();
    }
}
