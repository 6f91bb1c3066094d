/*
 * Describes one baggage allowance entry (unit, quantity, description and weight in kilograms) as a
 * serializable value compared and hashed field by field.
 */
package com.meta.hatch.ui.chat.permissions;

import X.TimeUtils;
import X.EqualityHelper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutBaggageJson {
    public static final FlightCheckoutBaggageJson$Companion Companion = new FlightCheckoutBaggageJson$Companion(0);
    public String description;
    /**
     * Boxed Integer so an absent quantity stays null rather than 0; the same holds for weightKg.
     */
    public Integer quantity;
    public String unit;
    public Integer weightKg;

    public FlightCheckoutBaggageJson() {
        this.unit = null;
        this.quantity = null;
        this.description = null;
        this.weightKg = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FlightCheckoutBaggageJson) {
                object = (FlightCheckoutBaggageJson)object;
                if (EqualityHelper.areEqual(this.unit, ((FlightCheckoutBaggageJson)object).unit) && EqualityHelper.areEqual(this.quantity, ((FlightCheckoutBaggageJson)object).quantity) && EqualityHelper.areEqual(this.description, ((FlightCheckoutBaggageJson)object).description) && EqualityHelper.areEqual(this.weightKg, ((FlightCheckoutBaggageJson)object).weightKg)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds unit, quantity, description and weightKg with multiplier 31; a null weightKg adds
        // 0, and weightKg 20 after a prefix hash h gives h*31+20.
        return ((TimeUtils.stringHashOrZero(this.unit) * 31 + TimeUtils.hashOrZero(this.quantity)) * 31 + TimeUtils.stringHashOrZero(this.description)) * 31 + (this.weightKg == null ? 0 : this.weightKg.hashCode());
    }

    /**
     * Leaves all four fields null, the same values the no-arg constructor assigns explicitly.
     */
    public FlightCheckoutBaggageJson(int n) {
    }
}
