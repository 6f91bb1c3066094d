/*
 * Holds shared color constants and a helper that turns a packed color into a brightened brush.
 * GoldColor and PurpleColor are fixed sRGB colors built once in the static block.
 */
package app.ui;

public abstract class GradientColorsKt {
    public static final long BaseOffset = PackedValues.packFloat(-64.0f);
    public static final long GoldColor;
    public static final long PurpleColor;

    static {
        RgbColorSpace srgb = ColorSpaceConstants.SRGB;
        GoldColor = ClampHelper.Color(srgb, 1.0f, 0.82f, 0.12f, 1.0f);
        PurpleColor = ClampHelper.Color(srgb, 0.6f, 0.35f, 1.0f, 1.0f);
    }

    // Tone-maps each channel as x / (1 + x) after scaling, then boosts it
    public static final Brush brightenColor(float factor, long $this$brightenColor) {
        // Worked example with factor 2 and red 0.5: x = 1.0, 1.0 / 2.0 = 0.5, times 1.18 gives
        // 0.59. A channel clamps to 1 only once x is about 5.56 or more; the result is converted
        // to linear sRGB before becoming a brush.
        float red = ColorValue3.red($this$brightenColor) * factor;
        float mappedRed = CoerceKt.coerceToUnitFloat(red / (1.0f + red) * 1.18f);
        float green = ColorValue3.green($this$brightenColor) * factor;
        float mappedGreen = CoerceKt.coerceToUnitFloat(green / (1.0f + green) * 1.18f);
        float blue = ColorValue3.blue($this$brightenColor) * factor;
        float mappedBlue = CoerceKt.coerceToUnitFloat(blue / (1.0f + blue) * 1.18f);
        long brightened = ClampHelper.Color(ColorSpaceConstants.SRGB, mappedRed, mappedGreen, mappedBlue, 1.0f);
        return ExtensionsKt.toBrush(ColorValue3.convert(ColorSpaceConstants.SRGB_LINEAR, brightened));
    }
}
