/*
 * Wraps one packed 64-bit dimension and offers static helpers that resolve it to pixels, negate it
 * within its unit, and format it with a unit suffix. Each helper branches on the tag bits
 * described below.
 */
package app.ui;

// A non-NaN bit pattern holds dp as a double; NaN patterns tagged 0x7FF9 hold px and 0x7FFA hold sp in the low 32 bits.
public final class DimensionValue {
    public final long rawValue;

    public DimensionValue(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Pixel conversion is done by SpacingFactory.resolveDimension using the given density
     * provider.
     */
    public static final int toPixels(DensityProvider units, long value) {
        Preconditions.requireNonNullValue(units);
        return SpacingFactory.resolveDimension(units, value);
    }

    /**
     * Negates without changing the unit: dp flips the double's sign, px negates the low 32-bit
     * int, and sp negates the unpacked float and repacks it. A NaN pattern with neither tag
     * becomes the canonical NaN bits.
     */
    public static final long negate(long value) {
        double neg;
        float y;
        // Any pattern without all the NaN exponent bits is an ordinary double and is read as dp,
        // so 8.0 dp becomes -8.0 dp.
        if ((value & 0x7FF8000000000000L) != 0x7FF8000000000000L) {
            double d = Double.longBitsToDouble(value);
            neg = d * -1.0;
            return Double.doubleToRawLongBits(neg);
        }
        // The px tag is tested before the sp tag, so a pattern carrying both tag bits is treated
        // as px.
        if ((value & 0x7FF9000000000000L) == 0x7FF9000000000000L) {
            // The low word is negated as a signed int and masked back to 32 bits so it cannot
            // spill into the tag. For example, 10 becomes 0xFFFFFFF6, which reads back as -10 px;
            // Integer.MIN_VALUE negates to itself.
            int i = (int) (value & 0xFFFFFFFFL);
            return (0x7FF9000000000000L | ((-i) & 0xFFFFFFFFL));
        } else if ((value & 0x7FFA000000000000L) == 0x7FFA000000000000L) {
            float f = CollectionUtils4.maskedFloat(value, 0xFFFFFFFFL);
            y = f * -1.0f;
            return SpacingFactory.packFloat(y);
        } else {
            return Double.doubleToRawLongBits(Double.NaN);
        }
    }

    /**
     * Used by toString. It prints the value followed by " dp", " px" or " sp", or plain "NaN" for
     * an untagged NaN pattern. dp is narrowed to float first, so 1.5 dp prints as "1.5 dp".
     */
    public static String formatDimension(long value) {
        String suffix;
        if ((value & 0x7FF8000000000000L) != 0x7FF8000000000000L) {
            float x = (float) Double.longBitsToDouble(value);
            StringBuilder sb = ObjectHelpers.newStringBuilder();
            sb.append(x);
            suffix = " dp";
            return CollectionUtils4.appendUnit(suffix, sb);
        } else if ((value & 0x7FF9000000000000L) == 0x7FF9000000000000L) {
            int i = (int) (value & 4294967295L);
            StringBuilder sb = ObjectHelpers.newStringBuilder();
            sb.append(i);
            suffix = " px";
            return CollectionUtils4.appendUnit(suffix, sb);
        } else if ((value & 0x7FFA000000000000L) == 0x7FFA000000000000L) {
            float x = CollectionUtils4.maskedFloat(value, 4294967295L);
            StringBuilder sb = ObjectHelpers.newStringBuilder();
            sb.append(x);
            suffix = " sp";
            return CollectionUtils4.appendUnit(suffix, sb);
        } else {
            return "NaN";
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the raw bits, so 0.0 dp and -0.0 dp differ, and two tagged values
        // match only when both tag and payload are identical.
        return other instanceof DimensionValue && this.rawValue == ((DimensionValue) other).rawValue;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashLong(rawValue);
    }

    @Override
    public final String toString() {
        return formatDimension(rawValue);
    }
}
