/*
 * Holds a mutable pair of double offsets, with subtraction into a new vector and a field-by-field
 * copy.
 */
package app.ui;

public final class Vector2D {
    public double offsetX;
    public double offsetY;

    public Vector2D() {
    }

    public Vector2D(double offsetX, double offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Returns the first vector minus the second; (3,4) minus (1,1) gives (2,3).
     */
    public static Vector2D subtract(Vector2D first, Vector2D second) {
        double dx = first.offsetX - second.offsetX;
        double dy = first.offsetY - second.offsetY;
        return new Vector2D(dx, dy);
    }

    @Override
    public final Object clone() {
        // Builds a fresh instance, so editing the copy's public fields leaves this one unchanged.
        return new Vector2D(this.offsetX, this.offsetY);
    }

    /**
     * The argument is ignored and both offsets stay at zero.
     */
    public Vector2D(int i) {
    }
}
