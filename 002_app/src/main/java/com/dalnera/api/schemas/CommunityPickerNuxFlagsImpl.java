/*
 * Stores eight nullable Boolean flags and a CommunityPickerNuxOwner enum for the community picker,
 * each exposed by its own getter. getFieldValue and toFieldMap are delegated to
 * CommunityPickerNuxFlagsHelper. equals, hashCode and writeToParcel each walk the fields in the
 * same order, flag 1 through flag 8 and then the owner. Any new field has to be threaded through
 * all three so that equality, hashing and parceling stay consistent.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.IntFieldAccessor;
import X.TypedModel;
import X.Preconditions;
import X.CommunityPickerNuxOwner;
import X.CommunityPickerNuxFlagsHelper;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class CommunityPickerNuxFlagsImpl extends TypedModel implements CommunityPickerNuxFlags, Parcelable {
    /**
     * The creator is obtained from the static CreatorFactory.create rather than through a direct
     * constructor call as in the sibling models.
     */
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(98);
    public Boolean nuxFlag1;
    public Boolean nuxFlag2;
    public Boolean nuxFlag3;
    public Boolean nuxFlag4;
    public Boolean nuxFlag5;
    public Boolean nuxFlag6;
    public Boolean nuxFlag7;
    public Boolean nuxFlag8;
    public CommunityPickerNuxOwner nuxOwner;

    @Override
    public final Boolean getNuxFlag1() {
        return this.nuxFlag1;
    }

    @Override
    public final Boolean getNuxFlag2() {
        return this.nuxFlag2;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Key dispatch is done by the helper, so the accepted keys and how they map to these
        // fields are defined there.
        return CommunityPickerNuxFlagsHelper.getFieldValue(this, i);
    }

    @Override
    public final Boolean getNuxFlag3() {
        return this.nuxFlag3;
    }

    @Override
    public final Boolean getNuxFlag4() {
        return this.nuxFlag4;
    }

    @Override
    public final Boolean getNuxFlag5() {
        return this.nuxFlag5;
    }

    @Override
    public final Boolean getNuxFlag6() {
        return this.nuxFlag6;
    }

    @Override
    public final Boolean getNuxFlag7() {
        return this.nuxFlag7;
    }

    @Override
    public final Boolean getNuxFlag8() {
        return this.nuxFlag8;
    }

    @Override
    public final CommunityPickerNuxOwner getNuxOwner() {
        return this.nuxOwner;
    }

    @Override
    public final Map toFieldMap() {
        return CommunityPickerNuxFlagsHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityPickerNuxFlagsImpl) {
                CommunityPickerNuxFlagsImpl communityPickerNuxFlagsImpl = (CommunityPickerNuxFlagsImpl) obj;
                // The eight flags are compared with Preconditions.areEqual, while the owner is
                // compared by identity, which is enough for enum constants.
                if (Preconditions.areEqual(this.nuxFlag1, communityPickerNuxFlagsImpl.nuxFlag1) && Preconditions.areEqual(this.nuxFlag2, communityPickerNuxFlagsImpl.nuxFlag2) && Preconditions.areEqual(this.nuxFlag3, communityPickerNuxFlagsImpl.nuxFlag3) && Preconditions.areEqual(this.nuxFlag4, communityPickerNuxFlagsImpl.nuxFlag4) && Preconditions.areEqual(this.nuxFlag5, communityPickerNuxFlagsImpl.nuxFlag5) && Preconditions.areEqual(this.nuxFlag6, communityPickerNuxFlagsImpl.nuxFlag6) && Preconditions.areEqual(this.nuxFlag7, communityPickerNuxFlagsImpl.nuxFlag7) && Preconditions.areEqual(this.nuxFlag8, communityPickerNuxFlagsImpl.nuxFlag8) && this.nuxOwner == communityPickerNuxFlagsImpl.nuxOwner) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds nine hashes with multiplier 31, flag 1 first and the owner last, so the owner is
        // added unscaled and flag 1 ends up multiplied by 31 eight times; int overflow simply
        // wraps around.
        return (((((((TimeUtils.hashOrZero(this.nuxFlag1) * 31 + TimeUtils.hashOrZero(this.nuxFlag2)) * 31
                + TimeUtils.hashOrZero(this.nuxFlag3)) * 31 + TimeUtils.hashOrZero(this.nuxFlag4)) * 31
                + TimeUtils.hashOrZero(this.nuxFlag5)) * 31 + TimeUtils.hashOrZero(this.nuxFlag6)) * 31
                + TimeUtils.hashOrZero(this.nuxFlag7)) * 31 + TimeUtils.hashOrZero(this.nuxFlag8)) * 31
                + CoroutineUtils.nullableHashCode(this.nuxOwner);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameterNotNull(parcel, 0);
        // Each flag goes through writeNullableBoolean in numeric order; a reader must consume them
        // in exactly this order.
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag1);
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag2);
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag3);
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag4);
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag5);
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag6);
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag7);
        ErrorReporter.writeNullableBoolean(parcel, this.nuxFlag8);
        CommunityPickerNuxOwner communityPickerNuxOwner = this.nuxOwner;
        // A null owner is written as a single 0 int and ends the parcel; a present owner is
        // written by writePresentEnum.
        if (communityPickerNuxOwner == null) {
            parcel.writeInt(0);
            return;
        }
        IntFieldAccessor.writePresentEnum(parcel, communityPickerNuxOwner);
    }

    public CommunityPickerNuxFlagsImpl(String str) {
        super(str);
    }
}
