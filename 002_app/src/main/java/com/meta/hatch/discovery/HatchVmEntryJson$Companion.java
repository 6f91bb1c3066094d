/*
 * Companion whose serializer() returns the shared HatchVmEntryJson serializer; the int constructor
 * only delegates.
 */
package com.meta.hatch.discovery;

import X.HatchVmEntryJsonSerializer;
import X.KSerializer;

public final class HatchVmEntryJson$Companion {
    public HatchVmEntryJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchVmEntryJsonSerializer.INSTANCE;
    }

    public HatchVmEntryJson$Companion(int i) {
        this();
    }
}
