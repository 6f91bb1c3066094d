/*
 * Bitmap source that stores a pool, which must be non-null, and a source, which is not checked, in
 * its BitmapPoolBase fields, and passes createBitmap straight to the base class.
 */
package app.ui;

import android.graphics.Bitmap;

import redex.$StoreFenceHelper;

public final class BitmapPoolFactory extends BitmapPoolBase {
    public BitmapPoolFactory(BitmapSource bitmapSource, BitmapPool bitmapPool) {
        super();
        Preconditions.checkNotNull(bitmapPool);
        super.bitmapPool = bitmapPool;
        super.source = bitmapSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return super.createBitmap(i, i2, config);
    }
}
