/*
 * Samples a two-argument float function on a 128x128 grid and stores each result as the alpha of a
 * white ARGB_8888 pixel, returning the bitmap wrapped in a Success.
 */
package app.ui;

import android.graphics.Bitmap;

public abstract class ColorFieldBitmap {
    public static final LazyValue2 lutKeyPrimary = IteratorUtils2.createAsyncWrapper(1110);
    public static final LazyValue2 lutKeySecondary = IteratorUtils2.createAsyncWrapper(1112);
    public static final LazyValue2 lutKeyTertiary = IteratorUtils2.createAsyncWrapper(1111);
    public static final LazyValue2 lutKeyQuaternary = IteratorUtils2.createAsyncWrapper(1113);
    public static final LazyValue2 lutKeyQuinary = IteratorUtils2.createAsyncWrapper(1114);

    /** Builds a 128x128 white alpha mask by sampling the function over [-1, 1] on both axes. */
    public static final Success createLookupBitmap(BinaryFunction function2) {
        int[] pixels = new int[128 * 128];
        int index = 0;
        do {
            // Pixel centers map onto [-1, 1]: column 0 gives 0.5 / 64 - 1 = -0.9921875 and column
            // 127 gives 0.9921875, so the edges themselves are never sampled; rows use index / 128
            // the same way.
            float x = (index % 128 + 0.5f) / 64.0f - 1.0f;
            float y = (index / 128 + 0.5f) / 64.0f - 1.0f;
            // The value is scaled by 255 and has 0.5 added before truncation, so 0.5 becomes 128
            // and the pixel 0x80FFFFFF.
            pixels[index] = (int) (MathUtils.coerceToUnitFloat(ComposerUtils.unboxFloat(function2.invoke(x, y))) * 255.0f + 0.5f) << 24
                | 0xffffff;
            index++;
        } while (index < 128 * 128);

        Bitmap bitmap = Bitmap.createBitmap(pixels, 128, 128, Bitmap.Config.ARGB_8888);
        return new Success(bitmap);
    }
}
