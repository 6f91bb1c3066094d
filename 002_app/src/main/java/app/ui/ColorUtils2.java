package app.ui;

/**
 * Color palette, two integer ranges and per-channel RGB interpolation.
 */
public abstract class ColorUtils2 {
    /**
     * Entries carry no alpha byte, so 0xBE72 means red 0x00, green 0xBE, blue 0x72.
     */
    public static final int[] PALETTE =
            new int[] { 0xFF5440, 0xFF8FCF, 0xFFD84D, 0xBE72, 0x78BDF4, 0xB777FF };

    public static final IntRange3 RANGE_SLOW = new IntRange3(48, 160);
    public static final IntRange3 RANGE_FAST = new IntRange3(24, 320);

    /**
     * Takes the 8-bit channel at shift from both colors, interpolates it and shifts it back. Going
     * from 0x00 to 0xFF at 0.5 gives 127.5 before clamping.
     */
    public static int interpolateChannel(double fraction, int fromColor, int shift, int toColor) {
        int a = (fromColor >> shift) & 0xFF;
        int b = (toColor >> shift) & 0xFF;
        return BottomSheetHeight.clampToByte((double) a + ((double) b - a) * fraction) << shift;
    }

    /**
     * Blends the red, green and blue channels of two colors; the fraction is clamped first.
     */
    public static final int blendColors(int fromColor, int toColor, double fraction) {
        double t = CoerceKt.coerceToUnitDouble(fraction);
        int red = interpolateChannel(t, fromColor, 16, toColor);
        int green = interpolateChannel(t, fromColor, 8, toColor);
        // Only the red, green and blue shifts are combined, so no alpha is ever computed.
        int blend = red | green;
        blend |= interpolateChannel(t, fromColor, 0, toColor);
        return blend;
    }
}
