/*
 * Produces a bitmap of the requested width and height from any drawable. A BitmapDrawable hands
 * back its own bitmap when the size already matches; otherwise that bitmap is scaled with
 * filtering. Any other drawable is drawn onto a new ARGB bitmap with its bounds set to the target
 * size for the draw, and its previous bounds are put back afterwards.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableBitmaps {
    public static final Bitmap drawableToBitmap(Drawable drawable, int i, int i2) {
        Bitmap bitmapInteropUtils_1;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // A BitmapDrawable without a bitmap raises an exception instead of falling through to
            // the drawing path.
            if (bitmapDrawable.getBitmap() == null) {
                throw CollectionUtils4.newException(StringTable5.getString(789));
            }
            // On a size match the drawable's own bitmap object is returned, so the caller shares
            // it with the drawable.
            if (i == bitmapDrawable.getBitmap().getWidth() && i2 == bitmapDrawable.getBitmap().getHeight()) {
                bitmapInteropUtils_1 = bitmapDrawable.getBitmap();
            } else {
                Bitmap bitmapDrawBitmap = bitmapDrawable.getBitmap();
                BitmapGuard.requireNotRecycled(bitmapDrawBitmap);
                bitmapInteropUtils_1 = Bitmap.createScaledBitmap(bitmapDrawBitmap, i, i2, true);
            }
            ArgChecks.requireNonNullBitmap(bitmapInteropUtils_1);
            return bitmapInteropUtils_1;
        }
        // The current bounds are saved before setBounds so they can be restored after drawing;
        // otherwise the drawable would keep the 0,0,i,i2 bounds wherever it is shown next.
        Rect drawableBounds = PaintFactory.getDrawableBounds(drawable);
        int i3 = drawableBounds.left;
        int i4 = drawableBounds.top;
        int i5 = drawableBounds.right;
        int i6 = drawableBounds.bottom;
        bitmapInteropUtils_1 = InteropUtils.createArgbBitmap(i, i2);
        drawable.setBounds(0, 0, i, i2);
        drawable.draw(CanvasFactory2.newCanvas(bitmapInteropUtils_1));
        drawable.setBounds(i3, i4, i5, i6);
        return bitmapInteropUtils_1;
    }
}
