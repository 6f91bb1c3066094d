/*
 * Serializable record of a wake, holding a tag, a delay and a trigger type. The static block
 * creates the Companion and a three-slot child serializer table in which only the first slot is
 * filled, lazily, and the other two stay null.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.LazyFactory;
import X.LazyValue;
import X.SerializerLambda;

import kotlinx.serialization.Serializable;

@Serializable
public final class IgBgFetchAdditiveWake {
    public static final IgBgFetchAdditiveWake$Companion Companion;
    public String tag;
    public static final LazyValue[] childSerializers;
    public long wakeDelay;
    public IgBgFetchTriggerType triggerType;

    static {
        Companion = new IgBgFetchAdditiveWake$Companion(0);
        LazyValue[] lazyValueArr = new LazyValue[3];
        lazyValueArr[0] = LazyFactory.lazyOf(new SerializerLambda(303));
        lazyValueArr[1] = null;
        lazyValueArr[2] = null;
        childSerializers = lazyValueArr;
    }
}
