/*
 * Returns the shared FlightCheckoutDetailRowJsonSerializer instance for
 * FlightCheckoutDetailRowJson; the int constructor ignores its argument and delegates to the
 * no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutDetailRowJsonSerializer;

public final class FlightCheckoutDetailRowJson$Companion {
    public FlightCheckoutDetailRowJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutDetailRowJsonSerializer.INSTANCE;
    }

    public FlightCheckoutDetailRowJson$Companion(int n) {
        this();
    }
}
