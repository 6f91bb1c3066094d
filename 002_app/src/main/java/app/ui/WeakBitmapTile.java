/*
 * A tile that holds its bitmap through a weak reference, so getBitmap returns null once the bitmap
 * has been collected.
 */
package app.ui;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public final class WeakBitmapTile extends BaseTile {
    public final BitmapSource dataSource;
    public final WeakReference bitmapRef;

    public WeakBitmapTile(TileContext tileContext, BitmapSource bitmapSource, String str, WeakReference weakReference, int i, int i2, int i3, int i4, int i5) {
        // The super call passes i5 ahead of i3 and i4, so this constructor's argument order
        // differs from the base constructor's.
        super(tileContext, str, i, i2, i5, i3, i4);
        this.dataSource = bitmapSource;
        this.bitmapRef = weakReference;
    }

    @Override
    public final Bitmap getBitmap() {
        return (Bitmap) this.bitmapRef.get();
    }
}
