/*
 * Returns the shared WakeVmRequestSerializer singleton as the request's serializer; the int
 * constructor ignores its argument.
 */
package com.meta.hatch.discovery;

import X.TypeSerializer;
import X.WakeVmRequestSerializer;

public final class HatchWakeVmRequestJson$Companion {
    public HatchWakeVmRequestJson$Companion() {}

    public final TypeSerializer serializer() {
        return WakeVmRequestSerializer.INSTANCE;
    }

    public HatchWakeVmRequestJson$Companion(int marker) {}
}
