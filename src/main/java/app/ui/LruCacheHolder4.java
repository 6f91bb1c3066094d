/*
 * Mutable box for one LruCache, null until assigned.
 */
package app.ui;

import android.util.LruCache;

public final class LruCacheHolder4 {
    public LruCache cache;
}
