/*
 * Chooses the bitmap wrapper implementation from the static NativeBitmap.useNative flag, for
 * either an existing Bitmap or a pool-configured buffer.
 */
package app.ui;

import android.graphics.Bitmap;

public abstract class BitmapWrapperFactory {

    public static NativeBitmap createFromBitmap(Bitmap bitmap, BitmapReleaser bitmapReleaser, ProgressListener4 progressListener4, int i, int i2) {
        // When useNative is false, a JavaBitmap is built from the same arguments and returned
        // through the NativeBitmap type.
        return NativeBitmap.useNative ? new NativeBitmap(bitmap, bitmapReleaser, progressListener4, i, i2) : new JavaBitmap(bitmap, bitmapReleaser, progressListener4, i, i2);
    }

    public static NativeBitmap createFromBuffer(BitmapPoolConfig bitmapPoolConfig, ProgressListener4 progressListener4, int i, int i2) {
        return NativeBitmap.useNative ? new NativeBitmap(bitmapPoolConfig, progressListener4, i, i2) : new JavaBitmap(bitmapPoolConfig, progressListener4, i, i2);
    }
}
