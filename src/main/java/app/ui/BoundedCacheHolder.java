/*
 * Holds one LruCache limited to 500 entries, since the plain LruCache counts each entry as size 1.
 */
package app.ui;

import android.util.LruCache;

public final class BoundedCacheHolder {
    public final LruCache cache = new LruCache(500);
}
