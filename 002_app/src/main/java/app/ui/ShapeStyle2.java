/*
 * Value holder for a shape's style: stroke width, fill colour, gradient point, shape type and
 * shadow range, compared field by field.
 */
package app.ui;

import X.C4S;

public final class ShapeStyle2 {
    public float strokeWidth;
    public int fillColor;
    public FloatPoint2 gradient;
    public ShapeType shape;
    public FloatRange2 shadow;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShapeStyle2) {
                ShapeStyle2 other = (ShapeStyle2) o;
                if (C4S.areEqual(this.shape, other.shape) && this.fillColor == other.fillColor && C4S.areEqual(this.shadow, other.shadow) && C4S.areEqual(this.gradient, other.gradient) && Float.compare(this.strokeWidth, other.strokeWidth) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // strokeWidth is mixed in last, after shape, fillColor, shadow and gradient have been
        // folded together with 31 multipliers.
        return MapUtils.mixFloatBits((((HashUtils.hashObject(this.shape) + this.fillColor) * 31 + HashUtils3.hashNullable(this.shadow)) * 31 + HashUtils3.hashNullableBoxed(this.gradient)) * 31, this.strokeWidth);
    }
}
