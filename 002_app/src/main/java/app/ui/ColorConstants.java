package app.ui;

public abstract class ColorConstants {

    public static final long colorValueOne;
    public static final long colorValueTwo;
    public static final long colorValueThree;

    // Opaque ARGB colours packed into the upper 32 bits of a long.
    static {
        DefaultColor defaultColor = ColorValue3.defaultColor;
        // Shifting a long literal avoids int overflow, and the low 32 bits stay zero.
        colorValueOne = 4280660313L << 32;
        colorValueTwo = 4294942474L << 32;
        colorValueThree = 4294916912L << 32;
    }
}
