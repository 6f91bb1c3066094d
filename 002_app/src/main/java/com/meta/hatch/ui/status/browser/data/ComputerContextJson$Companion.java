/*
 * Companion that hands out the shared serializer instance for ComputerContextJson; its int
 * constructor ignores the value it receives.
 */
package com.meta.hatch.ui.status.browser.data;

import X.ComputerContextJsonSerializer;
import X.TypeSerializer;

public final class ComputerContextJson$Companion {
    public ComputerContextJson$Companion() {
    }

    public ComputerContextJson$Companion(int marker) {
    }

    public final TypeSerializer serializer() {
        return ComputerContextJsonSerializer.INSTANCE;
    }
}
