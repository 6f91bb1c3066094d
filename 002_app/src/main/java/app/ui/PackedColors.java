/*
 * Two colour constants, each a 32-bit value shifted into the upper half of a long, so the lower 32
 * bits are zero.
 */
package app.ui;

public abstract class PackedColors {

    public static final long yellowColor;

    public static final long nearBlackColor;

    static {
        ColorDefaults color4Provider = ColorValue3.defaultColor;
        yellowColor = 4294961244L << 32;
        nearBlackColor = 4278980628L << 32;
    }
}
