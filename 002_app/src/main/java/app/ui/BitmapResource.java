/*
 * Wraps a decoded Bitmap, given as the source, in a BitmapHolder result. It accepts every source
 * and ignores the options and the requested width and height.
 */
package app.ui;

import android.graphics.Bitmap;

import redex.$StoreFenceHelper;

public final class BitmapResource implements ResourceDecoder {
    public BitmapResource() {}

    @Override
    public final DecodeResult decode(DecodeOptions decodeOptions, Object source, int width, int height) {
        // If the source is not a Bitmap, this cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) source;
        BitmapHolder bitmapHolder = new BitmapHolder();
        bitmapHolder.bitmap = bitmap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bitmapHolder;
    }

    @Override
    public final boolean handles(DecodeOptions decodeOptions, Object source) {
        return true;
    }

    public BitmapResource(int unused) {}
}
