/*
 * Turns a bitmap into a reference through a creator, exposing a cache key and name.
 */
package app.ui;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    CacheKey3 getCacheKey();

    CloseableReference process(Bitmap bitmap, BitmapCreator bitmapFactory);

    String getName();
}
