/*
 * Hands out the one shared serializer that encodes the browser task stop request body; the int
 * constructor argument is ignored.
 */
package com.meta.hatch.network;

import X.KSerializer;
import X.BrowserStopBlockerRequestJsonSerializer;

public final class BrowserStopBlockerRequestJson$Companion {
    public BrowserStopBlockerRequestJson$Companion(int i) {
    }

    public BrowserStopBlockerRequestJson$Companion() {
    }

    public final KSerializer serializer() {
        return BrowserStopBlockerRequestJsonSerializer.INSTANCE;
    }
}
