/*
 * Companion whose serializer() returns the shared JobRunSerializer instance for IgBgFetchJobRun.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.JobRunSerializer;
import X.KSerializer;

public final class IgBgFetchJobRun$Companion {
    public IgBgFetchJobRun$Companion() {
    }

    public final KSerializer serializer() {
        return JobRunSerializer.INSTANCE;
    }

    public IgBgFetchJobRun$Companion(int i) {
    }
}
