/*
 * Mutable place record with identity, address, coordinates with accuracy, tags, a provider and a
 * category.
 */
package app.ui;

import java.util.List;

/** Location record. */
public final class LocationRecord {
    public List tags;
    public LocationProvider second;
    public LocationCategory first;
    public String id;
    public String name;
    public String address;
    public double latitude;
    public double longitude;
    public double accuracy;
    public boolean valid;
}
