/*
 * Holds a string-keyed pending map and two string-keyed LRU caches, each created through
 * MiscUtils.newLruCache with argument 16.
 */
package app.ui;

import android.util.LruCache;

import java.util.HashMap;

public final class ImageCaches {
    public final HashMap<String, Object> pendingMap = MapFactory.newHashMap();
    public final LruCache<String, Object> thumbnailCache = MiscUtils.newLruCache(16);
    public final LruCache<String, Object> imageCache = MiscUtils.newLruCache(16);
}
