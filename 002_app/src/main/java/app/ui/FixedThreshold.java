/*
 * Float wrapper whose equals uses ComposeFloatHolder.floatEquals, whose hashCode is the offset's
 * raw bits from Float.floatToIntBits, and whose toString formats the offset.
 */
package app.ui;

public final class FixedThreshold {
    public float offset;

    @Override
    public final String toString() {
        return TextFormat.wrap("FixedThreshold(offset=", ComposeFloatHolder.floatToString(this.offset));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FixedThreshold) && ComposeFloatHolder.floatEquals(this.offset, ((FixedThreshold) obj).offset));
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.offset);
    }
}
