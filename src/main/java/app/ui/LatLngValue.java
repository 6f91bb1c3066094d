package app.ui;

/** Lat/lng value record. */
public final class LatLngValue {
    /**
     * Coordinates default to 0.0, 0.0, so an unset value looks the same as that real point.
     */
    public double latitude;
    public double longitude;
    public int zoom;
}
