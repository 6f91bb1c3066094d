/*
 * Keeps a six-color palette and two integer ranges, blends RGB colors one channel at a time, and
 * packs text sizes into a long. The upper 32 bits of that long hold a unit type and the lower 32
 * bits hold the raw float bits. blendColors clamps the fraction, calls interpolateChannel for
 * shifts 16, 8 and 0, and ORs the three results. Every sp or em helper goes through packTextUnit.
 * checkSpecified and checkSameType test bits 32 to 39 before comparing types through
 * ColorDefaults.
 */
package app.ui;

/**
 * Color palette, two integer ranges and per-channel RGB interpolation.
 */
public abstract class ColorUtils2 {
    public static final int[] PALETTE =
            new int[] { 0xFF5440, 0xFF8FCF, 0xFFD84D, 0xBE72, 0x78BDF4, 0xB777FF };

    public static final IntRange3 RANGE_SLOW = new IntRange3(48, 160);
    public static final IntRange3 RANGE_FAST = new IntRange3(24, 320);

    /**
     * Takes the 8-bit channel at shift from both colors, moves linearly by fraction and shifts the
     * result back into place; e.g. a=64, b=192 and fraction 0.5 give 64 + 128 × 0.5 = 128, which
     * goes to BottomSheetHeight.clampToByte.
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
        // Only shifts 16, 8 and 0 are interpolated, so bits above 23 of either input are not
        // carried into the result.
        int blend = red | green;
        blend |= interpolateChannel(t, fromColor, 0, toColor);
        return blend;
    }

    public static final long doubleToSp(double d) {
        return packTextUnit((float) d, 0x100000000L);
    }

    public static final long doubleToEm(double d) {
        return packTextUnit((float) d, 0x200000000L);
    }

    public static final long floatToSp(float f) {
        return packTextUnit(f, 0x100000000L);
    }

    public static final long intToSp(int i) {
        return packTextUnit(i, 0x100000000L);
    }

    // Packs the unit type into the high bits and the raw float bits into the low 32 bits
    public static long packTextUnit(float f, long type) {
        long value = (long) Float.floatToRawIntBits(f);
        TextUnitType[] entries = ColorDefaults.unitTypes;
        // The mask is needed because a negative float has its sign bit set, and casting that int
        // to long would sign-extend over the type bits; e.g. 12f is 0x41400000, which packs with
        // the sp type as 0x141400000.
        return type | (value & 0xFFFFFFFFL);
    }

    public static final void checkSpecified(long value) {
        TextUnitType[] unitTypes = ColorDefaults.unitTypes;
        // Only bits 32 to 39 are tested, so a value whose type field is zero is rejected whatever
        // its low 32 bits hold.
        if ((value & 0xFF00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void checkSameType(long a, long b) {
        TextUnitType[] unitTypes = ColorDefaults.unitTypes;
        if ((0xFF00000000L & a) == 0 || (0xFF00000000L & b) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        if (ColorDefaults.getUnitType(a) != ColorDefaults.getUnitType(b)) {
            throw new IllegalArgumentException("Cannot perform operation for ".concat(TextUnitType.describe(ColorDefaults.getUnitType(a))) + " and " + TextUnitType.describe(ColorDefaults.getUnitType(b)));
        }
    }

    public static final long getSp12() {
        return intToSp(12);
    }

    public static final long getSp21() {
        return intToSp(21);
    }

    public static final long getSp24() {
        return intToSp(24);
    }

    public static final long getSp14() {
        return intToSp(14);
    }

    public static final long getSp16() {
        return intToSp(16);
    }

    public static final long getSp20() {
        return intToSp(20);
    }

    public static final long getSp15() {
        return intToSp(15);
    }

    public static final long getSp17() {
        return intToSp(17);
    }

    public static final long getSp18() {
        return intToSp(18);
    }

    public static final long getSp13() {
        return intToSp(13);
    }

    /**
     * 18.2 is narrowed to float before packing, so the stored value is the nearest float rather
     * than exactly 18.2.
     */
    public static final long getSp18Point2() {
        return doubleToSp(18.2d);
    }
}
