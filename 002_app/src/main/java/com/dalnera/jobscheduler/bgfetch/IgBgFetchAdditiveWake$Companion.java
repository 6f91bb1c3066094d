/*
 * Companion whose serializer() returns the shared AdditiveWakeSerializer instance used by
 * kotlinx.serialization for IgBgFetchAdditiveWake.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.AdditiveWakeSerializer;
import X.KSerializer;

public final class IgBgFetchAdditiveWake$Companion {
    public IgBgFetchAdditiveWake$Companion() {
    }

    public final KSerializer serializer() {
        return AdditiveWakeSerializer.INSTANCE;
    }

    public IgBgFetchAdditiveWake$Companion(int i) {
    }
}
