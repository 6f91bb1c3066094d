/*
 * Builds a table indexed by Bitmap.Config ordinal, filled once at class load by passing five
 * configs and the shared array to BitmapConfigOrdinals helpers.
 */
package app.ui;

import android.graphics.Bitmap;

public abstract class BitmapConfigMap {
    /**
     * Sized from the running platform's enum, so every config has a slot; any slot no helper
     * writes keeps Java's default of zero.
     */
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config = new int[Bitmap.Config.values().length];

    // Configs missing on older platforms are skipped
    static {
        // Each config gets its own try, so one missing constant does not stop the later configs
        // from being marked.
        try {
            BitmapConfigOrdinals.markCaseOne(Bitmap.Config.RGBA_F16, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            BitmapConfigOrdinals.markCaseTwo(Bitmap.Config.RGBA_1010102, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            BitmapConfigOrdinals.markCaseThree(Bitmap.Config.ARGB_8888, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            BitmapConfigOrdinals.markCaseFour(Bitmap.Config.RGB_565, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
        try {
            BitmapConfigOrdinals.markCaseFive(Bitmap.Config.ALPHA_8, $SwitchMap$android$graphics$Bitmap$Config);
        } catch (NoSuchFieldError e) {}
    }
}
