/*
 * Holds settings for an image cache bound to a context. It defaults to the name image_cache and
 * 41943040 bytes (40 × 1024 × 1024).
 */
package app.ui;

import android.content.Context;

public final class ImageCacheConfig {
    public String cacheName = "image_cache";
    public final Context context;
    public EvictionPolicy eviction = new EvictionPolicy(0);
    public long maxSizeBytes = 41943040;
    public SessionRequest3 diskCache;

    public ImageCacheConfig(Context context) {
        this.context = context;
    }
}
