/*
 * One shared LruCache; by default each entry counts one, so 256 entries.
 */
package app.ui;

import android.util.LruCache;

public abstract class LruCacheHolder2 {
    public static final LruCache bitmapCache = new LruCache(256);
}
