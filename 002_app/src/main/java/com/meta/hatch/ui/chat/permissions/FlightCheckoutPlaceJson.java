/*
 * Names a place by airport code and city as a serializable value, equal only when both match.
 */
package com.meta.hatch.ui.chat.permissions;

import X.TimeUtils;
import X.EqualityHelper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutPlaceJson {
    public static final FlightCheckoutPlaceJson$Companion Companion = new FlightCheckoutPlaceJson$Companion(0);
    public String airportCode;
    public String city;

    public FlightCheckoutPlaceJson() {
        this.airportCode = null;
        this.city = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FlightCheckoutPlaceJson) {
                object = (FlightCheckoutPlaceJson)object;
                if (EqualityHelper.areEqual(this.airportCode, ((FlightCheckoutPlaceJson)object).airportCode) && EqualityHelper.areEqual(this.city, ((FlightCheckoutPlaceJson)object).city)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives hash(airportCode)*31 + hash(city), a null city adding 0; city "A" adds 65, so with
        // airportCode contributing 1 the result is 31+65 = 96.
        return TimeUtils.stringHashOrZero(this.airportCode) * 31 + (this.city == null ? 0 : this.city.hashCode());
    }

    /**
     * Leaves both fields null, as the no-arg constructor also does.
     */
    public FlightCheckoutPlaceJson(int n) {
    }
}
