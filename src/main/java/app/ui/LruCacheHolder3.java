/*
 * Owns one Android LruCache of at most 128 entries, since sizeOf isn't overridden.
 */
package app.ui;

import android.util.LruCache;

public final class LruCacheHolder3 {
    public final LruCache cache = new LruCache(128);
}
