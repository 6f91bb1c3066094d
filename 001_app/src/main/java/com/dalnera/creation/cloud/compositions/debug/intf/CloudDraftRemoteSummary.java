/*
 * Serializable summary of remote draft sync state: a version, a timestamp, failed, uploaded and
 * pending counts, and the uploaded and failed item lists. equals and hashCode both cover all seven
 * instance fields, so two summaries that agree on every count, the timestamp, the version and both
 * lists are equal and hash alike.
 */
package com.dalnera.creation.cloud.compositions.debug.intf;

import X.C4S;
import X.nai;
import app.ui.CollectionUtils4;
import app.ui.ConstantProvider;
import app.ui.HashUtils3;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class CloudDraftRemoteSummary {
    public static final CloudDraftRemoteSummary$Companion Companion = new CloudDraftRemoteSummary$Companion(0);
    public static final nai[] childSerializers;

    public List failedItems;
    public int failedCount;
    public long timestamp;
    public int version;
    public int uploadedCount;
    public List uploadedItems;
    public int pendingCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudDraftRemoteSummary)) {
            return false;
        }
        CloudDraftRemoteSummary that = (CloudDraftRemoteSummary) obj;
        // The five primitive fields are compared first, so a mismatch there returns false before
        // either list is compared.
        if (this.version != that.version) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        if (this.failedCount != that.failedCount) {
            return false;
        }
        if (this.uploadedCount != that.uploadedCount) {
            return false;
        }
        if (this.pendingCount != that.pendingCount) {
            return false;
        }
        // Both lists must match for true; failedItems is checked only when uploadedItems already
        // matches.
        if (C4S.areEqual(this.uploadedItems, that.uploadedItems)) {
            return C4S.areEqual(this.failedItems, that.failedItems);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.version * 31;
        // Each int is folded in with a multiply by 31, seeded by version*31; for example, version
        // 2 gives a seed of 62 to hashLong before the counts are added.
        int combined = (((HashUtils3.hashLong(this.timestamp, hash) + this.failedCount) * 31 + this.uploadedCount) * 31 + this.pendingCount) * 31;
        // The two lists are chained last, and uploadedItems goes in before failedItems, in the
        // same order equals compares them.
        int withUploaded = CollectionUtils4.combineListHash(this.uploadedItems, combined);
        return CollectionUtils4.combineListHash2(this.failedItems, withUploaded);
    }

    static {
        // Seven slots, and only the last two carry providers (56 and 57); the other five are null.
        childSerializers = new nai[] {
            null, null, null, null, null,
            ConstantProvider.createProvider(56),
            ConstantProvider.createProvider(57)
        };
    }
}
