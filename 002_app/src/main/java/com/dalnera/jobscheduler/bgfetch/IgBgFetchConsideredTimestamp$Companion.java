/*
 * Companion whose serializer() hands out the single ConsideredTimestampSerializer instance used to
 * encode and decode IgBgFetchConsideredTimestamp.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.ConsideredTimestampSerializer;
import X.KSerializer;

public final class IgBgFetchConsideredTimestamp$Companion {
    public IgBgFetchConsideredTimestamp$Companion() {
    }

    public final KSerializer serializer() {
        return ConsideredTimestampSerializer.INSTANCE;
    }

    public IgBgFetchConsideredTimestamp$Companion(int i) {
    }
}
