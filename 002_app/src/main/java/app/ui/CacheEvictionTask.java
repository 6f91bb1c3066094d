/*
 * A Runnable that removes one key everywhere its SurfaceSession2 tracks it: from the sink, through
 * the owner's evict, and from the index's pending keys and entries.
 */
package app.ui;

import java.util.Map;

public final class CacheEvictionTask implements Runnable {

    public final SurfaceSession2 cacheOwner;
    public final String key;

    public CacheEvictionTask(SurfaceSession2 cacheOwner, String key) {
        this.cacheOwner = cacheOwner;
        this.key = key;
    }

    @Override
    public final void run() {
        SurfaceSession2 owner = this.cacheOwner;
        FrameSink sink = owner.sinkProvider.getSink();
        String str = this.key;
        sink.remove(null, str);
        SurfaceSession2.evict(owner, str);
        CacheIndex index = owner.index;
        index.pendingKeys.remove(str);
        Map entries = index.entries;
        // entries may be null, in which case only pendingKeys is cleaned.
        if (entries != null) {
            entries.remove(str);
        }
    }
}
