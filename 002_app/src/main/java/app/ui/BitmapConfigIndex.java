/*
 * Builds a static table, indexed by Bitmap.Config ordinal, that maps RGB_565, ALPHA_8, ARGB_4444
 * and ARGB_8888 to the case numbers set by the SharedOps helpers. Each entry is filled in its own
 * try block, so a constant missing at run time is skipped and its slot keeps the default 0.
 */
package app.ui;

import android.graphics.Bitmap;

// Ordinal lookup table for switches over Bitmap.Config.
public abstract class BitmapConfigIndex {
    /**
     * Sized from values().length so every ordinal present on the device has a slot, even for
     * configs that are not mapped.
     */
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config = new int[Bitmap.Config.values().length];

    static {
        try {
            SharedOps.putFirstCase(Bitmap.Config.RGB_565, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            SharedOps.putSecondCase(Bitmap.Config.ALPHA_8, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            SharedOps.putThirdCase(Bitmap.Config.ARGB_4444, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            SharedOps.putFourthCase(Bitmap.Config.ARGB_8888, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
    }
}
