/*
 * Value holder for four paddings, compared and hashed field by field.
 */
package app.ui;

public final class PaddingValues4 {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    /**
     * The default sets all four sides to 12.
     */
    public PaddingValues4() {
        float f = 12;
        this.top = f;
        this.end = f;
        this.bottom = f;
        this.start = f;
    }

    /**
     * Sides are compared with ComposeFloatHolder.isFloatEqual, while hashCode uses the raw float
     * bits of the same four fields in the same order.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaddingValues4) {
                PaddingValues4 paddingValues4 = (PaddingValues4) obj;
                if (ComposeFloatHolder.isFloatEqual(this.top, paddingValues4.top) && ComposeFloatHolder.isFloatEqual(this.end, paddingValues4.end) && ComposeFloatHolder.isFloatEqual(this.bottom, paddingValues4.bottom) && ComposeFloatHolder.isFloatEqual(this.start, paddingValues4.start)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return ((Float.floatToIntBits(this.top) * 31 + Float.floatToIntBits(this.end)) * 31 + Float.floatToIntBits(this.bottom)) * 31 + Float.floatToIntBits(this.start);
    }

    /**
     * The argument order is top, end, bottom, start, so call sites must pass values in that order.
     */
    public PaddingValues4(float f, float f2, float f3, float f4) {
        this.top = f;
        this.end = f2;
        this.bottom = f3;
        this.start = f4;
    }
}
