/*
 * Hands out a newly created Bitmap from both getBitmap and getDirty and keeps nothing, so
 * clearMemory and trimMemory have nothing to release; put recycles the returned bitmap unless this
 * pool is a DefaultPool.
 */
package app.ui;

import android.graphics.Bitmap;

public class NoOpBitmapPool implements BitmapPool2 {
    public NoOpBitmapPool() {
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void put(Bitmap bitmap) {
        if (!(this instanceof DefaultPool)) {
            bitmap.recycle();
        }
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(int level) {
    }

    public NoOpBitmapPool(int ignored) {
    }
}
