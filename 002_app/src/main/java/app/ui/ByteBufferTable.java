/*
 * Base for tables read from a ByteBuffer, where every instance shares one lazily created
 * ByteBufferCache and reads shorts relative to a stored position, bounded by length.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;

/**
 * A table based on a ByteBuffer.
 */
public abstract class ByteBufferTable {

    public ByteBufferCache sharedConfig;
    public ByteBuffer buffer;
    public int length;
    public int position;
    public int offset;

    public ByteBufferTable() {
        // The first table constructed creates the cache with argument 0 and stores it in the
        // static field, and later tables reuse it.
        ByteBufferCache cache = ByteBufferCache.instance;
        if (cache == null) {
            cache = new ByteBufferCache(0);
            ByteBufferCache.instance = cache;
        }
        sharedConfig = cache;
    }

    // read a short from the buffer
    @NeverInline
    public final int readShort(int n) {
        // With length 4, n 4 returns 0 and no read happens.
        if (n < length) {
            return buffer.getShort(position + n);
        } else {
            return 0;
        }
    }
}
