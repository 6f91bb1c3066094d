/*
 * Returns the shared FlightCheckoutApprovalJsonSerializer instance for FlightCheckoutApprovalJson;
 * the int constructor ignores its argument and delegates to the no-arg one.
 */
package com.meta.hatch.ui.chat.permissions;

import X.KSerializer;
import X.FlightCheckoutApprovalJsonSerializer;

public final class FlightCheckoutApprovalJson$Companion {
    public FlightCheckoutApprovalJson$Companion() {
    }

    public final KSerializer serializer() {
        return FlightCheckoutApprovalJsonSerializer.INSTANCE;
    }

    public FlightCheckoutApprovalJson$Companion(int n) {
        this();
    }
}
