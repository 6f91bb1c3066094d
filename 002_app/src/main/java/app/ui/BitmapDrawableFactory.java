/*
 * Builds a CornerBitmapDrawable for the bitmap and sets its corner radius before returning it.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;

public abstract class BitmapDrawableFactory {

    public static final CornerBitmapDrawable createBitmapDrawable(Resources resources, Bitmap bitmap, float cornerRadius) {
        CornerBitmapDrawable drawable = new CornerBitmapDrawable(resources, bitmap);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
