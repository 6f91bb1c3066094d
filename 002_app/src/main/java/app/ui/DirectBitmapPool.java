/*
 * Bitmap pool that keeps nothing: get asks ViewHelpers4.createStripeBitmap for a bitmap on each
 * call. release recycles the bitmap unless the pool configuration says to leave it for the garbage
 * collector.
 */
package app.ui;

import android.graphics.Bitmap;

public final class DirectBitmapPool implements BitmapPool {
    public DirectBitmapPool() {
    }

    @Override
    public final void release(Object value) {
        Bitmap bitmap = (Bitmap) value;
        Preconditions.requireNonNull(bitmap);
        // In this configuration bitmaps are left for the GC instead of being recycled
        if (BitmapPoolConfig.skipRecycle && BitmapPoolConfig.mode == 3) {
            return;
        }
        bitmap.recycle();
    }

    @Override
    public final void onPoolEvent(PoolEvent event) {
    }

    @Override
    public final Object get(int size) {
        return ViewHelpers4.createStripeBitmap(size);
    }

    public DirectBitmapPool(int unused) {
    }
}
