/*
 * Companion that hands out the shared serializer instance for ComputerEventJson; its int
 * constructor ignores the value it receives.
 */
package com.meta.hatch.ui.status.browser.data;

import X.ComputerEventJsonSerializer;
import X.TypeSerializer;

public final class ComputerEventJson$Companion {
    public ComputerEventJson$Companion() {
    }

    public ComputerEventJson$Companion(int marker) {
    }

    public final TypeSerializer serializer() {
        return ComputerEventJsonSerializer.INSTANCE;
    }
}
