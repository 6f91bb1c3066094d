/*
 * A color value holding one int. Equality compares the ints and the hash is the int itself, so
 * equal colors always hash alike.
 */
package app.ui;

public final class SolidColor extends ValueBase {
    public int color;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SolidColor) {
            SolidColor that = (SolidColor) obj;
            if (this.color == that.color) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.color;
    }

    @Override
    public final String toString() {
        // Places the int between the prefix and the closing text.
        return StringUtils.format("SolidColor(color=", ")", this.color);
    }
}
