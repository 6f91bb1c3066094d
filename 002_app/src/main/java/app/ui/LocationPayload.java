/*
 * Mutable value holding one location dictionary in a public field, null until assigned.
 */
package app.ui;

import com.dalnera.api.schemas.LocationDict;

public final class LocationPayload extends BaseValue {
    public LocationDict location;

    public LocationPayload() {
        super(0);
    }

    public LocationPayload(int value) {
        super(0);
    }
}
