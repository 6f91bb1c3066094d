/*
 * Holds one shared Android LruCache; it is not subclassed, so it keeps at most 2048 entries.
 */
package app.ui;

import android.util.LruCache;

public abstract class LruCaches {
    public static final LruCache cache = new LruCache(2048);

}
