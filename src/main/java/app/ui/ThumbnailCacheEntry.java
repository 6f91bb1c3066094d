/*
 * Mutable record pairing a bitmap with a width and a timestamp.
 */
package app.ui;

import android.graphics.Bitmap;

public final class ThumbnailCacheEntry {
    public Bitmap bitmap;
    public int width;
    public long timestamp;
}
