/*
 * Holds a single label and value row of checkout details as a serializable pair, equal only when
 * both strings match.
 */
package com.meta.hatch.ui.chat.permissions;

import X.TimeUtils;
import X.EqualityHelper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutDetailRowJson {
    public static final FlightCheckoutDetailRowJson$Companion Companion = new FlightCheckoutDetailRowJson$Companion(0);
    public String label;
    public String value;

    public FlightCheckoutDetailRowJson() {
        this.label = null;
        this.value = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FlightCheckoutDetailRowJson) {
                object = (FlightCheckoutDetailRowJson)object;
                if (EqualityHelper.areEqual(this.label, ((FlightCheckoutDetailRowJson)object).label) && EqualityHelper.areEqual(this.value, ((FlightCheckoutDetailRowJson)object).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hash(label)*31 + hash(value); a null value adds 0, and value "1" adds 49, so
        // with label contributing 3 the result is 3*31+49 = 142.
        return TimeUtils.stringHashOrZero(this.label) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    /**
     * Leaves label and value null, as the no-arg constructor does explicitly.
     */
    public FlightCheckoutDetailRowJson(int n) {
    }
}
