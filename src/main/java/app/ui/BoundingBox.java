/*
 * Mutable holder of a minimum latitude and longitude; both constructors leave them at 0.0.
 */
package app.ui;

public final class BoundingBox {
    public double minLatitude;
    public double minLongitude;

    public BoundingBox() {
    }

    public BoundingBox(int i) {
    }
}
