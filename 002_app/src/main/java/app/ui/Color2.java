/*
 * Holds a colour as two packed longs plus an opacity flag, and defines a palette of eight static
 * instances built once in the static initializer. GREEN, ORANGE, RED, PINK and PURPLE go through
 * `ofArgb`, and BLUE and YELLOW repeat the same steps inline. `equals` and `hashCode` both use all
 * three fields.
 */
package app.ui;

public final class Color2 {
    public static final Color2 BLACK;
    public static final Color2 BLUE;
    public static final Color2 GREEN;
    public static final Color2 YELLOW;
    public static final Color2 ORANGE;
    public static final Color2 RED;
    public static final Color2 PINK;
    public static final Color2 PURPLE;
    public final long packedHigh;
    public final long packedLow;
    public final boolean isOpaque;

    static {
        _0MR colorCompanion = _0MQ.A0B;
        // BLACK alone skips `_0MQ.A0O`. Its high and low halves are two different raw shifted
        // values, and it is the only entry built with isOpaque false.
        BLACK = new Color2(4278190080L << 32, 4294967295L << 32, false);
        long blue = 4278240255L << 32;
        long blueHigh = _0MQ.A0O(blue);
        long blueLow = _0MQ.A0O(blue);
        BLUE = new Color2(blueHigh, blueLow, true);
        GREEN = ofArgb(4282906368L);
        // YELLOW passes both halves through A0O, like the ofArgb colours.
        long yellow = 4294634062L << 32;
        long yellowLow = _0MQ.A0O(yellow);
        YELLOW = new Color2(_0MQ.A0O(yellow), yellowLow, true);
        ORANGE = ofArgb(4294928896L);
        RED = ofArgb(4294911029L);
        PINK = ofArgb(4294901905L);
        PURPLE = ofArgb(4293856507L);
    }

    public Color2(long packedHigh, long packedLow, boolean isOpaque) {
        this.packedHigh = packedHigh;
        this.packedLow = packedLow;
        this.isOpaque = isOpaque;
    }

    public static Color2 ofArgb(long argb) {
        // The 32-bit argument moves into the upper half of the long. For example, 0x12345678
        // becomes 0x1234567800000000, with a zero low half, before A0O runs on it.
        long shifted = argb << 32;
        long high = _0MQ.A0O(shifted);
        long low = _0MQ.A0O(shifted);
        return new Color2(high, low, true);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns true first. Otherwise a null or non-Color2 argument fails
        // `instanceof` and yields false.
        if (this != other) {
            if (other instanceof Color2) {
                Color2 color = (Color2) other;
                long high = packedHigh;
                long otherHigh = color.packedHigh;
                _0MR colorCompanion = _0MQ.A0B;
                if (high == otherHigh && packedLow == color.packedLow && isOpaque == color.isOpaque) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long high = packedHigh;
        _0MR colorCompanion = _0MQ.A0B;
        int hash = _152.A02(high);
        int combined = _01Q.A00(packedLow, hash);
        return _00B.A0E(isOpaque, combined);
    }
}
