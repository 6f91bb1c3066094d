/*
 * Converts between AvatarSource values and Android bitmaps, unwrapping one held by a
 * CaptureSuccess or allocating a new wrapped one.
 */
package app.ui;

import android.graphics.Bitmap;

import dalvik.annotation.optimization.NeverInline;

public abstract class BitmapInterop {
    @NeverInline
    public static final Bitmap requireBitmap(AvatarSource source) {
        if (!(source instanceof CaptureSuccess)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return ((CaptureSuccess) source).bitmap;
    }

    public static final CaptureSuccess createBitmap(ColorSpaceA colorSpace, int width, int height, int config) {
        // Config 0 selects ARGB_8888 and any other value ALPHA_8; the bitmap always has alpha.
        return new CaptureSuccess(Bitmap.createBitmap(null, width, height, config == 0 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.ALPHA_8, true, ColorSpaceConverter.toAndroid(colorSpace)));
    }
}
