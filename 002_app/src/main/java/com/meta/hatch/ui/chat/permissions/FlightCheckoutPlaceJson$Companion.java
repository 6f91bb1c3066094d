/*
 * Returns the shared FlightCheckoutPlaceJsonSerializer instance for FlightCheckoutPlaceJson; the
 * int constructor ignores its argument and delegates to the no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutPlaceJsonSerializer;

public final class FlightCheckoutPlaceJson$Companion {
    public FlightCheckoutPlaceJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutPlaceJsonSerializer.INSTANCE;
    }

    public FlightCheckoutPlaceJson$Companion(int n) {
        this();
    }
}
