/*
 * Builds, at class load, a table indexed by Bitmap.Config ordinal. It is filled for ARGB_8888,
 * RGB_565, ARGB_4444 and ALPHA_8 through putOrdinal1 to putOrdinal4, and unwritten entries keep 0.
 */
package app.ui;

import android.graphics.Bitmap;

public abstract class BitmapConfigIndexMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config = new int[Bitmap.Config.values().length];

    static {
        // A constant missing at run time raises NoSuchFieldError. The error is ignored so the
        // remaining entries are still filled.
        try {
            ComposeHelpers.putOrdinal1(Bitmap.Config.ARGB_8888, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            ComposeHelpers.putOrdinal2(Bitmap.Config.RGB_565, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            ComposeHelpers.putOrdinal3(Bitmap.Config.ARGB_4444, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            ComposeHelpers.putOrdinal4(Bitmap.Config.ALPHA_8, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
    }
}
