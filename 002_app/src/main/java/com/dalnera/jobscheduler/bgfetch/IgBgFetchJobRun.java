/*
 * Serializable record of one background-fetch job run: an id, start and end times, a source, a
 * trigger type, optional scheduled and considered times, and an optional tag. The direct
 * constructor fills the core fields, sets both optional times to -1 and leaves tag null. The
 * deserialization constructor applies the same defaults to any optional field whose presence bit
 * is clear. The static table has eight child serializer slots, with lazy enum serializers only at
 * indexes 3 and 4.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.EnumSerializerFactory;
import X.JobRunSerializer;
import X.LazyFactory;
import X.LazyMode;
import X.LazyValue;
import X.MissingFieldThrower;
import X.Preconditions;
import X.ThrowHelper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IgBgFetchJobRun {

    public static final IgBgFetchJobRun$Companion Companion;
    public static final LazyValue[] childSerializers;

    static {
        Companion = new IgBgFetchJobRun$Companion(0);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        LazyValue[] lazyValueArr = new LazyValue[8];
        lazyValueArr[0] = null;
        lazyValueArr[1] = null;
        lazyValueArr[2] = null;
        lazyValueArr[3] = LazyFactory.lazyWithMode(lazyMode, new EnumSerializerFactory(0));
        lazyValueArr[4] = LazyFactory.lazyWithMode(lazyMode, new EnumSerializerFactory(1));
        lazyValueArr[5] = null;
        lazyValueArr[6] = null;
        lazyValueArr[7] = null;
        childSerializers = lazyValueArr;
    }

    public IgBgFetchJobRun(IgBgFetchScheduleSource source, IgBgFetchTriggerType triggerType, int i, long startTime, long endTime) {
        Preconditions.checkNotNullAt(source, 3);
        Preconditions.checkNotNullAt(triggerType, 4);
        this.jobId = i;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.triggerType = triggerType;
        this.scheduledAt =  -1;
        this.consideredAt = -1;

    }

    // Deserialization constructor; i2 flags which fields were present.
    public IgBgFetchJobRun(IgBgFetchScheduleSource igBgFetchScheduleSource, IgBgFetchTriggerType igBgFetchTriggerType,
            String str, int i2, int i3, long startTime, long endTime, long scheduledAt, long consideredAt) {
        // The three low bits must all be set, and each higher bit from 8 through 128 marks one
        // optional field as present. For example, i2 = 7 gives UNKNOWN source and trigger type, -1
        // for both times and a null tag. i2 = 0x27 keeps the passed scheduledAt and still defaults
        // the rest.
        if (7 != (i2 & 7)) {
            MissingFieldThrower.throwMissingFields(JobRunSerializer.descriptor, i2, 7);
            throw ThrowHelper.createAndThrow();
        }
        this.jobId = i3;
        this.startTime = startTime;
        this.endTime = endTime;
        if ((i2 & 8) == 0) {
            this.source = IgBgFetchScheduleSource.UNKNOWN;
        } else {
            this.source = igBgFetchScheduleSource;
        }
        if ((i2 & 16) == 0) {
            this.triggerType = IgBgFetchTriggerType.UNKNOWN;
        } else {
            this.triggerType = igBgFetchTriggerType;
        }
        if ((i2 & 32) == 0) {
            this.scheduledAt = -1;
        } else {
            this.scheduledAt = scheduledAt;
        }
        if ((i2 & 64) == 0) {
            this.consideredAt = -1;
        } else {
            this.consideredAt = consideredAt;
        }
        if ((i2 & 128) == 0) {
            this.tag = null;
            return;
        }
        this.tag = str;
    }

    public final int jobId;
    public final long startTime;
    public final long endTime;
    public final IgBgFetchScheduleSource source;
    public final IgBgFetchTriggerType triggerType;
    /**
     * scheduledAt, consideredAt and tag are not final, unlike the fields above, so they can be set
     * after construction.
     */
    public long scheduledAt;
    public long consideredAt;
    public String tag;
}
