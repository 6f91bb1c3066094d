/*
 * Hands out HatchBugResponseJsonSerializer.INSTANCE as the serializer for HatchBugResponseJson;
 * the int constructor delegates to the no-arg one.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import X.HatchBugResponseJsonSerializer;
import X.KSerializer;

public final class HatchBugResponseJson$Companion {
    public HatchBugResponseJson$Companion() {
    }

    public final KSerializer serializer() {
        return HatchBugResponseJsonSerializer.INSTANCE;
    }

    public HatchBugResponseJson$Companion(int i) {
        this();
    }
}
