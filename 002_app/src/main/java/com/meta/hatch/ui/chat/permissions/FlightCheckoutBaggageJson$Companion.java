/*
 * Returns the shared FlightCheckoutBaggageJsonSerializer instance for FlightCheckoutBaggageJson;
 * the int constructor ignores its argument and delegates to the no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutBaggageJsonSerializer;

public final class FlightCheckoutBaggageJson$Companion {
    public FlightCheckoutBaggageJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutBaggageJsonSerializer.INSTANCE;
    }

    public FlightCheckoutBaggageJson$Companion(int n) {
        this();
    }
}
