/*
 * Names an airline carrier by name and code as a serializable value with field-wise equality and
 * hashing.
 */
package com.meta.hatch.ui.chat.permissions;

import X.TimeUtils;
import X.EqualityHelper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutCarrierJson {
    public static final FlightCheckoutCarrierJson$Companion Companion = new FlightCheckoutCarrierJson$Companion(0);
    public String code;
    public String name;

    public FlightCheckoutCarrierJson() {
        this.name = null;
        this.code = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        // Both name and code must match; identity short-circuits to true.
        if (this != object) {
            if (object instanceof FlightCheckoutCarrierJson) {
                object = (FlightCheckoutCarrierJson)object;
                if (EqualityHelper.areEqual(this.name, ((FlightCheckoutCarrierJson)object).name) && EqualityHelper.areEqual(this.code, ((FlightCheckoutCarrierJson)object).code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as hash(name)*31 + hash(code), with a null code adding 0; code "AB" adds
        // 65*31+66 = 2081.
        return TimeUtils.stringHashOrZero(this.name) * 31 + (this.code == null ? 0 : this.code.hashCode());
    }

    /**
     * Leaves name and code null, matching what the no-arg constructor sets.
     */
    public FlightCheckoutCarrierJson(int n) {
    }
}
