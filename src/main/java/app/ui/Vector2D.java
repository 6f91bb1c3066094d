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
    public static Vector2D subtract(Vector2D vector2D, Vector2D vector2D2) {
        double d2 = vector2D.offsetX - vector2D2.offsetX;
        double d3 = vector2D.offsetY - vector2D2.offsetY;
        return new Vector2D(d2, d3);
    }

    @Override
    public final Object clone() {
        double offsetX = this.offsetX;
        double offsetY = this.offsetY;
        return new Vector2D(offsetX, offsetY);
    }

    public Vector2D(int i) {
    }
}
