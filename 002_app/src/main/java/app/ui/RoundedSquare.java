/*
 * Rounded-square shape style whose equality, hash and text form depend only on cornerRadiusDp.
 */
package app.ui;

public final class RoundedSquare extends ShapeStyle {
    public float cornerRadiusDp;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedSquare)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.cornerRadiusDp, ((RoundedSquare) other).cornerRadiusDp) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.cornerRadiusDp);
    }

    @Override
    public String toString() {
        return StringUtils.joinWithFloat("RoundedSquare(cornerRadiusDp=", ")", this.cornerRadiusDp);
    }
}
