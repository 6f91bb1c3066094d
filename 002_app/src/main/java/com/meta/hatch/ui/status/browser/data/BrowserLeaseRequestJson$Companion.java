/*
 * Companion that hands out the shared serializer instance for BrowserLeaseRequestJson; its int
 * constructor ignores the value it receives.
 */
package com.meta.hatch.ui.status.browser.data;

import X.BrowserLeaseRequestJsonSerializer;
import X.TypeSerializer;

public final class BrowserLeaseRequestJson$Companion {
    public BrowserLeaseRequestJson$Companion() {
    }

    public BrowserLeaseRequestJson$Companion(int marker) {
    }

    public final TypeSerializer serializer() {
        return BrowserLeaseRequestJsonSerializer.INSTANCE;
    }
}
