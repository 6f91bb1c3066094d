/*
 * Holds one loyalty account number as a serializable value whose equality and hash depend only on
 * that number.
 */
package com.meta.hatch.ui.chat.permissions;

import X.EqualityHelper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class FlightCheckoutLoyaltyAccountJson {
    public static final FlightCheckoutLoyaltyAccountJson$Companion Companion = new FlightCheckoutLoyaltyAccountJson$Companion(0);
    public String accountNumber;

    /**
     * Writes null explicitly, and the volatile store after it orders that write before it.
     */
    public FlightCheckoutLoyaltyAccountJson() {
        this.accountNumber = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FlightCheckoutLoyaltyAccountJson) {
                object = (FlightCheckoutLoyaltyAccountJson)object;
                if (EqualityHelper.areEqual(this.accountNumber, ((FlightCheckoutLoyaltyAccountJson)object).accountNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the account number's String hash, or 0 when absent; "AB" gives
        // 65*31+66 = 2081.
        String string = this.accountNumber;
        int n = string == null ? 0 : string.hashCode();
        return n;
    }

    /**
     * Leaves accountNumber null, the same state the no-arg constructor sets.
     */
    public FlightCheckoutLoyaltyAccountJson(int n) {
    }
}
