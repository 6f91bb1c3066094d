/*
 * Hands out HatchBugReportScreenKey$$serializer.INSTANCE as the serializer; the int constructor
 * just delegates to the no-arg one.
 */
package com.meta.hatch.ui.settings.bugreport;

import X.KSerializer;

public final class HatchBugReportScreenKey$Companion {
    public HatchBugReportScreenKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchBugReportScreenKey$$serializer.INSTANCE;
    }

    public HatchBugReportScreenKey$Companion(int i) {
        this();
    }
}
