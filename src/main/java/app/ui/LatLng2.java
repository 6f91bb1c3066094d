/*
 * Immutable pair of a latitude and a longitude, both set by the constructor.
 */
package app.ui;

public final class LatLng2 {
    public final double latitude;
    public final double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
