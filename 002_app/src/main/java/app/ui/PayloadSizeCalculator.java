/*
 * Computes a byte size from the primary key and the chunk list; the other fields play no part
 * here.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PayloadSizeCalculator {
    public List chunks;
    public List headers;
    public boolean isEncoded;
    public String primaryKey;
    public String secondaryKey;
    public String tag;
    public long timestamp;

    public final long getTotalSize() {
        ConcurrentHashMap.KeySetView pendingKeys = AppRegistry.pendingKeys;
        String outerKey = this.primaryKey;
        Preconditions.requireNonNull(outerKey);
        // The key counts its UTF-8 length plus one. For example, key "ab" with chunks of 3 and 5
        // bytes totals 3 + 4 + 6 = 13.
        long keySize = ByteCounter.utf8Length(outerKey) + 1L;
        long chunksSize = 0L;
        // each chunk counts one extra byte on top of its length
        for (byte[] chunk : (List<byte[]>) this.chunks) {
            chunksSize += chunk.length + 1L;
        }
        return keySize + chunksSize;
    }
}
