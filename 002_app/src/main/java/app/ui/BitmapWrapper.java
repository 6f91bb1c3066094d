/*
 * Wraps a mutable Bitmap as a ResourceReference: get returns it, getSize measures it through
 * BitmapSizes, and release does nothing.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapWrapper implements ResourceReference {
    public Bitmap bitmap;

    @Override
    public Class getDataClass() {
        return Bitmap.class;
    }

    @Override
    public void release() {
    }

    @Override
    public Object get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return BitmapSizes.sizeOf(this.bitmap);
    }
}
