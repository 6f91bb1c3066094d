/*
 * Mutable location sample with coordinates, two millisecond times, a validity flag, its source and
 * an event channel.
 */
package app.ui;

/** Geographic point record. */
public final class GeoPoint {
    public boolean valid;
    public long timestampMs;
    public long expiryMs;
    public double latitude;
    public double longitude;
    public double altitude;
    public LocationSource source;
    public EventChannel channel;
}
