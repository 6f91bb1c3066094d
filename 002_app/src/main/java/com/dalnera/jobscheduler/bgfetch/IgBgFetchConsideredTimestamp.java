/*
 * Serializable pairing of a timestamp with its schedule source. Its static block sets up the
 * Companion and a two-slot child serializer table, filling only the first slot lazily and leaving
 * the second null.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.LazyFactory;
import X.LazyValue;
import X.SerializerLambda;

import kotlinx.serialization.Serializable;

@Serializable
public final class IgBgFetchConsideredTimestamp {
    public static final IgBgFetchConsideredTimestamp$Companion Companion;
    public long timestamp;
    public static final LazyValue[] childSerializers;
    public IgBgFetchScheduleSource source;

    static {
        Companion = new IgBgFetchConsideredTimestamp$Companion(0);
        LazyValue[] lazyValueArr = new LazyValue[2];
        lazyValueArr[0] = LazyFactory.lazyOf(new SerializerLambda(304));
        lazyValueArr[1] = null;
        childSerializers = lazyValueArr;
    }
}
