/*
 * Returns the shared FlightCheckoutCarrierJsonSerializer instance for FlightCheckoutCarrierJson;
 * the int constructor ignores its argument and delegates to the no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutCarrierJsonSerializer;

public final class FlightCheckoutCarrierJson$Companion {
    public FlightCheckoutCarrierJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutCarrierJsonSerializer.INSTANCE;
    }

    public FlightCheckoutCarrierJson$Companion(int n) {
        this();
    }
}
