/*
 * Companion that hands out the shared serializer instance for DesktopImageJson; its int
 * constructor ignores the value it receives.
 */
package com.meta.hatch.ui.status.browser.data;

import X.DesktopImageJsonSerializer;
import X.TypeSerializer;

public final class DesktopImageJson$Companion {
    public DesktopImageJson$Companion() {
    }

    public DesktopImageJson$Companion(int marker) {
    }

    public final TypeSerializer serializer() {
        return DesktopImageJsonSerializer.INSTANCE;
    }
}
