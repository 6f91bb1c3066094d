/*
 * Returns the shared FlightCheckoutLoyaltyAccountJsonSerializer instance for
 * FlightCheckoutLoyaltyAccountJson; the int constructor discards its argument and delegates to the
 * no-arg constructor.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutLoyaltyAccountJsonSerializer;

public final class FlightCheckoutLoyaltyAccountJson$Companion {
    public FlightCheckoutLoyaltyAccountJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutLoyaltyAccountJsonSerializer.INSTANCE;
    }

    public FlightCheckoutLoyaltyAccountJson$Companion(int n) {
        this();
    }
}
