/*
 * Lets a bitmap encoder handle decoded drawables: getStrategy defers to the delegate, and encode
 * hands the delegate the drawable's bitmap wrapped with the pool.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class BitmapDrawableEncoder implements ResourceEncoder {
    public ResourceEncoder delegate;
    public BitmapPool2 bitmapPool;

    @Override
    public final Integer getStrategy(DecodeOptions decodeOptions) {
        return this.delegate.getStrategy(decodeOptions);
    }

    @Override
    public final boolean encode(DecodeOptions decodeOptions, File file, Object obj) {
        // obj must be a DecodeResult holding a BitmapDrawable; otherwise either cast throws
        // ClassCastException.
        DecodeResult decodeResult = (DecodeResult) obj;
        ResourceEncoder resourceEncoder = this.delegate;
        Bitmap bitmap = ((BitmapDrawable) decodeResult.get()).getBitmap();
        return resourceEncoder.encode(decodeOptions, file, new BitmapResource2(bitmap, this.bitmapPool));
    }
}
