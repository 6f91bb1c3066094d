/*
 * Immutable, serializable description of a scheduled background-fetch job: an id, a timestamp and
 * a schedule source. One constructor builds it directly from values. The other takes a presence
 * bitmask from deserialization, requires its two low bits and falls back to UNKNOWN when the
 * source is absent. equals, hashCode and toString all use the same three fields.
 */
package com.dalnera.jobscheduler.bgfetch;

import X.JobSerializer;
import X.LazyFactory;
import X.LazyMode;
import X.LazyValue;
import X.MissingFieldThrower;
import X.Preconditions;
import X.ScheduleSourceSerializerFactory;
import X.ThrowHelper;

import kotlinx.serialization.Serializable;

@Serializable
public final class IgBgFetchJob {
    public static final IgBgFetchJob$Companion Companion;
    public final IgBgFetchScheduleSource source;
    public static final LazyValue[] childSerializers;
    public final long timestamp;
    public final int jobId;

    static {
        Companion = new IgBgFetchJob$Companion(0);
        LazyValue[] lazyValueArr = new LazyValue[3];
        lazyValueArr[0] = null;
        lazyValueArr[1] = null;
        lazyValueArr[2] = LazyFactory.lazyWithMode(LazyMode.PUBLICATION,
                new ScheduleSourceSerializerFactory(70));
        childSerializers = lazyValueArr;
    }

    public IgBgFetchJob(IgBgFetchScheduleSource source, int i, long j) {
        Preconditions.checkNotNullAt(source, 2);
        this.jobId = i;
        this.timestamp = j;
        this.source = source;
    }

    // Deserialization constructor; i2 flags which fields were present.
    public IgBgFetchJob(IgBgFetchScheduleSource igBgFetchScheduleSource, int i2, int i3, long j) {
        // Both low bits must be set. For example, i2 = 3 or 7 passes, while i2 = 5 reports the
        // missing field against the serializer's descriptor and then throws.
        if (3 != (i2 & 3)) {
            MissingFieldThrower.throwMissingFields(JobSerializer.descriptor, i2, 3);
            throw ThrowHelper.createAndThrow();
        }
        this.jobId = i3;
        this.timestamp = j;
        // Bit 4 marks the source as present; with i2 = 3 the argument is ignored and the source
        // becomes UNKNOWN.
        if ((i2 & 4) == 0) {
            this.source = IgBgFetchScheduleSource.UNKNOWN;
            return;
        }
        this.source = igBgFetchScheduleSource;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            if (!(obj instanceof IgBgFetchJob)) {
                return false;
            }
            IgBgFetchJob igBgFetchJob = (IgBgFetchJob) obj;
            if (this.jobId != igBgFetchJob.jobId) {
                return false;
            }

            if (timestamp == igBgFetchJob.timestamp) {
                z = true;
            }

            // Sources are compared by reference, so two equal jobs must hold the same source
            // instance.
            if (z && this.source == igBgFetchJob.source) {
                return true;

            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (jobId * 31 + folded timestamp) * 31 + the source's hash, where folding XORs
        // the timestamp's high and low 32 bits. For jobId 1 and timestamp 5 this gives (31 + 5) *
        // 31 = 1116 plus the source's hash.
        int i = this.jobId * 31;
        long j = this.timestamp;
        return (this.source.hashCode() + (i + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        // Produces id:timestamp:source; for example, jobId 7 and timestamp 1000 give "7:1000:"
        // followed by the source's string form.
        int i = this.jobId;
        long j = this.timestamp;
        IgBgFetchScheduleSource igBgFetchScheduleSource = this.source;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(":");
        sb.append(j);
        sb.append(":");
        sb.append(igBgFetchScheduleSource);
        return sb.toString();
    }
}
