/*
 * Serializable diagnostics record for one draft worker run: its name, event list, start and end
 * times, attempt count and error code. equals and hashCode use all six fields, with the event list
 * and worker name handled first in both methods. childSerializers has six slots, and only the
 * first holds a provider.
 */
package com.dalnera.creation.cloud.compositions.debug.intf;

import X.C4S;
import X.nai;
import app.ui.CollectionUtils4;
import app.ui.ConstantProvider;
import app.ui.HashUtils3;
import common.MapFactory;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class CloudDraftWorkerDiagnostics {
    public static final CloudDraftWorkerDiagnostics$Companion Companion = new CloudDraftWorkerDiagnostics$Companion(0);
    public static final nai[] childSerializers;

    public long startTimeMillis;
    public long endTimeMillis;
    public int attemptCount;
    public List events;
    public int errorCode;
    public String workerName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudDraftWorkerDiagnostics)) {
            return false;
        }
        CloudDraftWorkerDiagnostics that = (CloudDraftWorkerDiagnostics) obj;
        // The list and the name are compared before the cheaper numeric fields, so unequal events
        // return false without any time comparison.
        if (!C4S.areEqual(this.events, that.events)) {
            return false;
        }
        if (!C4S.areEqual(this.workerName, that.workerName)) {
            return false;
        }
        if (this.endTimeMillis != that.endTimeMillis) {
            return false;
        }
        if (this.startTimeMillis != that.startTimeMillis) {
            return false;
        }
        if (this.attemptCount != that.attemptCount) {
            return false;
        }
        return this.errorCode == that.errorCode;
    }

    @Override
    public final int hashCode() {
        // The events hash and the name hash are added and then multiplied by 31, and that value
        // seeds the two time-hash steps below.
        int hash = (CollectionUtils4.listHash(this.events) + HashUtils3.hashString(this.workerName)) * 31;
        int withEnd = MapFactory.hashLongCombine(this.endTimeMillis, hash);
        // The end time is chained before the start time, after which attemptCount and errorCode
        // are added with one multiply by 31 between them.
        return (MapFactory.hashLongCombine(this.startTimeMillis, withEnd) + this.attemptCount) * 31 + this.errorCode;
    }

    static {
        // Only slot 0 gets a provider (58); the remaining five slots are null.
        childSerializers = new nai[] {
            ConstantProvider.createProvider(58),
            null, null, null, null, null
        };
    }
}
