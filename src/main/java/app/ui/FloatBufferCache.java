/*
 * Holds a shared eight-float scratch array and an LruCache capped at 32.
 */
package app.ui;

import android.util.LruCache;

public abstract class FloatBufferCache {
    public static final float[] buffer = new float[8];
    public static final LruCache cache = new LruCache(32);
}
