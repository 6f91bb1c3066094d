/*
 * Value holder for a radius, a stroke width and a packed color, compared and hashed by value.
 */
package app.ui;

public final class StrokeParams {
    public final long colorValue;
    public final float radius;
    public final float strokeWidth;

    public StrokeParams() {
        // The default has zero radius and zero width, with ColorValue3.UNSPECIFIED as the color.
        this(0.0f, 0.0f, ColorValue3.UNSPECIFIED);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrokeParams)) {
            return false;
        }
        StrokeParams strokeParams = (StrokeParams) obj;
        if (!ComposeFloatHolder.isFloatEqual(this.radius, strokeParams.radius)) {
            return false;
        }
        long defaultColor = ColorValue3.DEFAULT_VALUE;
        // Colors are compared as raw longs and floats through isFloatEqual; hashCode folds the
        // color's two 32-bit halves together with xor.
        return this.colorValue == strokeParams.colorValue && ComposeFloatHolder.isFloatEqual(this.strokeWidth, strokeParams.strokeWidth);
    }

    public final int hashCode() {
        int i = Float.floatToIntBits(this.radius) * 31;
        long j = this.colorValue;
        long defaultColor = ColorValue3.DEFAULT_VALUE;
        return (i + ((int) (j ^ (j >>> 32)))) * 31 + Float.floatToIntBits(this.strokeWidth);
    }

    /**
     * The argument order is radius, strokeWidth, color.
     */
    public StrokeParams(float radius, float strokeWidth, long j) {
        this.radius = radius;
        this.colorValue = j;
        this.strokeWidth = strokeWidth;
    }
}
