/*
 * Mutable start and end float pair with value equality, comparing both bounds with Float.compare.
 */
package app.ui;

public final class FloatRange2 {
    public float end;
    public float start;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FloatRange2) {
                FloatRange2 floatRange2 = (FloatRange2) obj;
                return Float.compare(this.start, floatRange2.start) == 0 && Float.compare(this.end, floatRange2.end) == 0 && Float.compare(0.0f, 0.0f) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bits of 0.0f are zero, so (mix + 0) * 31 + 0 reduces the result to the mixed
        // start/end hash times 31. For example, a mix of 5 gives 155.
        int mixHashFloat = HashUtils3.mixHashFloat(CoreUtils.hashFloat(this.start), this.end);
        int floatToIntBits = Float.floatToIntBits(0.0f);
        return (mixHashFloat + floatToIntBits) * 31 + floatToIntBits;
    }
}
