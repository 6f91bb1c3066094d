/*
 * Exposes a CacheEntry4 stream over a cache that field initialization creates before the
 * constructor reads it.
 */
package app.ui;

public final class StreamHolder {
    public final FlowSource stream;
    public final Cache buffer = CacheBuilder.create(IntConstants.DEFAULT_MODE, 0, 0);

    public StreamHolder() {
        Cache cache = this.buffer;
        this.stream = new CacheEntry4(null, cache);
    }
}
