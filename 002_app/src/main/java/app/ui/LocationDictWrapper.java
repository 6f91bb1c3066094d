/*
 * Final LocationDictBuilder subtype that only forwards the location dictionary interface to its
 * parent.
 */
package app.ui;

import com.dalnera.api.schemas.LocationDictIntf;

public final class LocationDictWrapper extends LocationDictBuilder {
    public LocationDictWrapper(LocationDictIntf locationDictIntf) {
        super(locationDictIntf);
    }
}
