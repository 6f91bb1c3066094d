/*
 * Holds one shared LruCache that keeps at most four entries.
 */
package app.ui;

import android.util.LruCache;

public abstract class LruCacheHolder {
    public static final LruCache CACHE = new LruCache<>(4);
}
