/*
 * Wraps an animated image drawable as a resource. Recycling stops the animation and removes its
 * callbacks. The reported size is an estimate built from the intrinsic width and height.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource2 implements ResourceReference {
    public AnimatedImageDrawable drawable;

    @Override
    public final void recycle() {
        // Needs a non-null drawable; recycle reads the field directly.
        AnimatedImageDrawable animatedImageDrawable = this.drawable;
        animatedImageDrawable.stop();
        animatedImageDrawable.clearAnimationCallbacks();
    }

    @Override
    public final Object get() {
        return this.drawable;
    }

    @Override
    public final Class getDataType() {
        return Drawable.class;
    }

    @Override
    public final int getSize() {
        Drawable animatedImageDrawable = this.drawable;
        int pixelCount = animatedImageDrawable.getIntrinsicWidth() * animatedImageDrawable.getIntrinsicHeight();
        // The config passed in is always ARGB_8888, so this index is fixed by the switch map.
        // Below, index 1 gives 1 byte per pixel, 2 or 3 give 2, 4 gives 8, and anything else gives
        // 4.
        int configIndex = EnumSwitchHelper.mapOrdinal(Bitmap.Config.ARGB_8888, BitmapConfigMappings.$SwitchMap$android$graphics$Bitmap$Config);
        // bytes per pixel for the bitmap config
        int i = 1;
        if (configIndex != 1) {
            i = 2;
            if (configIndex != 2 && configIndex != 3) {
                i = 4;
                if (configIndex == 4) {
                    i = 8;
                }
            }
        }
        // The estimate is doubled. For example, a 100 by 50 drawable at 4 bytes per pixel reports
        // 5000 * 4 * 2 = 40000.
        return pixelCount * i * 2;
    }
}
