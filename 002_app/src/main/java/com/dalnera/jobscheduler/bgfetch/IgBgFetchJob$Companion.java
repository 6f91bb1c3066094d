/*
 * Companion whose serializer() returns the shared JobSerializer instance for IgBgFetchJob.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.JobSerializer;
import X.KSerializer;

public final class IgBgFetchJob$Companion {
    public IgBgFetchJob$Companion() {
    }

    public final KSerializer serializer() {
        return JobSerializer.INSTANCE;
    }

    public IgBgFetchJob$Companion(int i) {
    }
}
