/*
 * Holds a color value, a spacing and a shape spec as an immutable value with matching equals and
 * hashCode. The constructor takes spacing from ColorValue3.defaultSpacing, builds a fresh
 * ShapeSpec and picks the color from a flag bit. Equality rests on those three fields plus a fixed
 * series of FloatCompare checks.
 */
package app.ui;

public final class DefaultMetricsSpec {
    public final long colorValue;
    public final long spacing;
    public final ShapeSpec shape;

    public DefaultMetricsSpec() {
        // 16383 is binary 11111111111111, which includes bit 64, so the no-argument spec always
        // gets the fixed color and the 0L here is never stored.
        this(16383, 0L);
    }

    public DefaultMetricsSpec(int flags, long colorValue) {
        long spacing;
        ShapeSpec shape;
        long colorDef;

        spacing = ColorValue3.defaultSpacing;

        shape = ShapeSpec.DEFAULT;
        long sizeBits = ComposeUtils.getSizeBits();
        // The padding word joins the bit pattern of 1.0f with the size bits moved into the upper
        // 32 bits.
        long padding = ComposerHelpers.combineBits(
                ImageUrlFactory.toFloatBits(1.0f),
                sizeBits << 32);
        shape = new ShapeSpec(
                1711276032L << 32,
                padding,
                2.0f);

        // With bit 64 of flags set, the color is 4292927712L shifted into the high 32 bits. With
        // the bit clear, the caller's colorValue is stored unchanged, so flags 0 keeps it.
        colorDef = (flags & 64) != 0 ? 4292927712L << 32 : colorValue;

        this.colorValue = colorDef;
        this.spacing = spacing;
        this.shape = shape;
    }

    /**
     * Two specs are equal only when colorValue, spacing and shape match and every FloatCompare
     * check passes. Those checks use constants rather than fields, so they give the same result
     * for any pair.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultMetricsSpec)) {
            return false;
        }

        DefaultMetricsSpec that = (DefaultMetricsSpec) other;

        // Compare first set of floats (160, 328)
        if (!FloatCompare.equalsFloat(160.0f, 160.0f)
                || !FloatCompare.equalsFloat(328.0f, 328.0f)
                || !FloatCompare.isFirstFlagSet()
                || !FloatCompare.isSecondFlagSet()) {
            return false;
        }

        // Compare long colorValue
        ColorDefaults3 defaults = ColorValue3.colorDefaults;
        if (this.colorValue != that.colorValue) {
            return false;
        }

        // Compare more floats (18, 24, 40)
        if (!FloatCompare.equalsFloat(18.0f, 18.0f)
                || !FloatCompare.equalsFloat(24.0f, 24.0f)
                || !FloatCompare.equalsFloat(40.0f, 40.0f)) {
            return false;
        }

        // Compare spacing
        if (this.spacing != that.spacing) {
            return false;
        }

        // Compare last float (1.5)
        if (!FloatCompare.equalsFloat(1.5f, 1.5f)) {
            return false;
        }

        // Compare shape
        return this.shape.equals(that.shape);
    }

    @Override
    public final int hashCode() {
        int intBits1 = Float.floatToIntBits(160.0f);
        int hash = HashUtils3.mixFloat((intBits1 * 31 + intBits1) * 31, 328.0f);

        int intBits2 = Float.floatToIntBits(8.0f);
        hash = HashUtils3.mixFloat(((hash + intBits2) * 31 + intBits2) * 31, 12.0f);

        // colorValue (long), with defaults
        long colorVal = this.colorValue;
        ColorDefaults3 defaults = ColorValue3.colorDefaults;

        int mixed = HashUtils3.mixFloat(
                HashUtils3.mixFloat(
                        HashUtils3.mixFloat((ModelHelpers.hashLongCombine(colorVal, hash) + intBits2) * 31, 18.0f),
                        24.0f),
                40.0f);

        // Spacing is folded in after colorValue and the fixed floats, and the shape is mixed in
        // last. The hash therefore covers the same three fields that equals compares.
        hash = HashUtils3.mixFloat(ModelHelpers.hashLongCombine(this.spacing, mixed), 1.5f);

        // Final shape mixin
        return CollectionUtils4.mixHash(this.shape, hash);
    }
}
