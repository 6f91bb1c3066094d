/*
 * Hands out the one shared serializer that parseBrowserControlBlocker uses to decode blocker
 * details; the int constructor argument is ignored.
 */
package com.meta.hatch.network;

import X.KSerializer;
import X.BrowserControlBlockerJsonSerializer;

public final class BrowserControlBlockerJson$Companion {
    public BrowserControlBlockerJson$Companion(int i) {
    }

    public BrowserControlBlockerJson$Companion() {
    }

    public final KSerializer serializer() {
        return BrowserControlBlockerJsonSerializer.INSTANCE;
    }
}
