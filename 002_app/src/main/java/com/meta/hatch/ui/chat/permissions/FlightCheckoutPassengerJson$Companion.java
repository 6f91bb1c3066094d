/*
 * Returns the shared FlightCheckoutPassengerJsonSerializer instance for
 * FlightCheckoutPassengerJson; the int constructor ignores its argument and delegates to the
 * no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutPassengerJsonSerializer;

public final class FlightCheckoutPassengerJson$Companion {
    public FlightCheckoutPassengerJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutPassengerJsonSerializer.INSTANCE;
    }

    public FlightCheckoutPassengerJson$Companion(int n) {
        this();
    }
}
