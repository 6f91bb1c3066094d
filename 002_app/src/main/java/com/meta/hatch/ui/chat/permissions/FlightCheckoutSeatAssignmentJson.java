/*
 * Records one seat assignment (cabin class, row, letter and flight number) as a serializable value
 * with field-wise equality and hashing.
 */
package com.meta.hatch.ui.chat.permissions;

import X.TimeUtils;
import X.EqualityHelper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutSeatAssignmentJson {
    public static final FlightCheckoutSeatAssignmentJson$Companion Companion = new FlightCheckoutSeatAssignmentJson$Companion(0);
    public String cabinClass;
    public String flightNumber;
    public String seatLetter;
    /**
     * Boxed Integer, so a missing row stays null rather than becoming 0.
     */
    public Integer seatRow;

    public FlightCheckoutSeatAssignmentJson() {
        this.cabinClass = null;
        this.seatRow = null;
        this.seatLetter = null;
        this.flightNumber = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Each of the four fields must match, in the same order the hash folds them.
        if (this != object) {
            if (object instanceof FlightCheckoutSeatAssignmentJson) {
                object = (FlightCheckoutSeatAssignmentJson)object;
                if (EqualityHelper.areEqual(this.cabinClass, ((FlightCheckoutSeatAssignmentJson)object).cabinClass) && EqualityHelper.areEqual(this.seatRow, ((FlightCheckoutSeatAssignmentJson)object).seatRow) && EqualityHelper.areEqual(this.seatLetter, ((FlightCheckoutSeatAssignmentJson)object).seatLetter) && EqualityHelper.areEqual(this.flightNumber, ((FlightCheckoutSeatAssignmentJson)object).flightNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds cabinClass, seatRow, seatLetter and flightNumber with multiplier 31; flightNumber
        // is checked inline, so a null one adds 0 and "A" adds 65, giving h*31+65 for prefix hash
        // h.
        return ((TimeUtils.stringHashOrZero(this.cabinClass) * 31 + TimeUtils.hashOrZero(this.seatRow)) * 31 + TimeUtils.stringHashOrZero(this.seatLetter)) * 31 + (this.flightNumber == null ? 0 : this.flightNumber.hashCode());
    }

    /**
     * Leaves all four fields null, matching the no-arg constructor.
     */
    public FlightCheckoutSeatAssignmentJson(int n) {
    }
}
