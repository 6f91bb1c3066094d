/*
 * Builds, at class load, a table indexed by Bitmap.Config ordinal. It gets five entries in this
 * order: ALPHA_8, RGB_565, ARGB_4444, RGBA_F16 and ARGB_8888, written through putOrdinal1 to
 * putOrdinal5. Unwritten entries keep 0.
 */
package app.ui;

import android.graphics.Bitmap;

public abstract class BitmapConfigIndexTable {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config = new int[Bitmap.Config.values().length];

    static {
        try {
            ComposeHelpers.putOrdinal1(Bitmap.Config.ALPHA_8, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            ComposeHelpers.putOrdinal2(Bitmap.Config.RGB_565, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            ComposeHelpers.putOrdinal3(Bitmap.Config.ARGB_4444, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        // RGBA_F16 is absent on older Android versions. The resulting NoSuchFieldError is caught
        // and that entry stays 0 while the next one is still filled.
        try {
            ComposeHelpers.putOrdinal4(Bitmap.Config.RGBA_F16, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            ComposeHelpers.putOrdinal5(Bitmap.Config.ARGB_8888, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
    }
}
