/*
 * Returns the serializer stored in the static field XPlatformParamsSerializer.A00 instead of
 * building a new one.
 */
package com.dalnera.pendingmedia.model;

import X.KSerializer;
import X.XPlatformParamsSerializer;

public final class XPlatformParams$Companion {
    public final KSerializer serializer() {
        return XPlatformParamsSerializer.A00;
    }
}
