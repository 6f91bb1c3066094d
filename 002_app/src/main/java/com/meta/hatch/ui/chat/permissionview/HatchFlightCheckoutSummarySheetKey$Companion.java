/*
 * Returns the single shared serializer instance for the flight checkout summary sheet key, so
 * every caller gets the same descriptor.
 */
package com.meta.hatch.ui.chat.permissionview;

import X.KSerializer;

public final class HatchFlightCheckoutSummarySheetKey$Companion {
    public HatchFlightCheckoutSummarySheetKey$Companion() {}

    public final KSerializer serializer() {
        return HatchFlightCheckoutSummarySheetKey$$serializer.INSTANCE;
    }

    public HatchFlightCheckoutSummarySheetKey$Companion(int ignored) {}
}
