/*
 * Holds IPTC provenance fields as a mutable Parcelable value with equality, hashing, a string form
 * and parcel writing. Every one of these walks status, hasAiComposite and hasSyntheticComposite in
 * that order. The fields are public and non-final, so changing one after construction also changes
 * the object's hashCode and equality.
 */
package com.meta.genai.provenance.model;

import X.CollectionHelpers;
import X.ErrorReporter;
import X.IntFieldAccessor;
import X.LogKeys;
import X.ObjectChecks;
import X.ParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import redex.$StoreFenceHelper;

/**
 * Parcelable IPTC metadata: a status and two optional composite flags.
 */
public final class IPTCMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreator.create(79);
    public String status;
    public Boolean hasAiComposite;
    public Boolean hasSyntheticComposite;

    /**
     * Sets each field to null, then writes a volatile field; under the Java memory model, that
     * write follows the three stores.
     */
    public IPTCMetadata() {
        status = null;
        hasAiComposite = null;
        hasSyntheticComposite = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IPTCMetadata) {
                IPTCMetadata other = (IPTCMetadata) obj;
                // All three fields must match. A null or foreign argument fails instanceof and
                // falls through to false.
                if (ObjectChecks.areEqual(status, other.status) && ObjectChecks.areEqual(hasAiComposite, other.hasAiComposite)
                        && ObjectChecks.areEqual(hasSyntheticComposite, other.hasSyntheticComposite)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The last field is hashed by CollectionHelpers.booleanHash rather than
        // StickerUtils.hashBoolean, but all three still combine with the multiply-by-31 step in
        // the order equals uses.
        return (StickerUtils.hashString(status) * 31 + StickerUtils.hashBoolean(hasAiComposite)) * 31 + CollectionHelpers.booleanHash(hasSyntheticComposite);
    }

    @Override
    public final String toString() {
        String currentStatus = status;
        Boolean aiComposite = hasAiComposite;
        Boolean syntheticComposite = hasSyntheticComposite;
        StringBuilder builder = CollectionHelpers.newBuilder("IPTCMetadata(status=", currentStatus).append(LogKeys.get(340)).append(aiComposite);
        return StickerUtils.finishToStringWithBoolean(syntheticComposite, LogKeys.get(347), builder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ObjectChecks.checkParcel(parcel, 0);
        parcel.writeString(status);
        ErrorReporter.writeNullableBoolean(parcel, hasAiComposite);
        Boolean syntheticComposite = hasSyntheticComposite;
        // A null flag is written as a single int 0 and the method returns; a present flag goes
        // through writePresentBoolean instead.
        if (syntheticComposite == null) {
            parcel.writeInt(0);
            return;
        }
        IntFieldAccessor.writePresentBoolean(parcel, syntheticComposite);
    }

    /**
     * Leaves every field at its Java default of null, without the volatile write that the
     * no-argument constructor makes.
     */
    public IPTCMetadata(int i) {}
}
