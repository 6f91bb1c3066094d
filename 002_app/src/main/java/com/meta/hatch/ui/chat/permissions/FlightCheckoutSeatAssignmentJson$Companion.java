/*
 * Returns the shared FlightCheckoutSeatAssignmentJsonSerializer instance for
 * FlightCheckoutSeatAssignmentJson; the int constructor discards its argument and delegates to the
 * no-arg constructor.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutSeatAssignmentJsonSerializer;

public final class FlightCheckoutSeatAssignmentJson$Companion {
    public FlightCheckoutSeatAssignmentJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutSeatAssignmentJsonSerializer.INSTANCE;
    }

    public FlightCheckoutSeatAssignmentJson$Companion(int n) {
        this();
    }
}
