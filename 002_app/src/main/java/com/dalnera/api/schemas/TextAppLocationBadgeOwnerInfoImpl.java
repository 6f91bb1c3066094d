/*
 * Immutable owner details of a location badge, with all three values boxed and nullable. Keyed
 * lookup and map conversion go to OwnerInfoMerger. Equality, hashing and the parcel layout take
 * the fields as ownerId, ownerVerified, ownerCount.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.IndexedCreator;
import X.OwnerInfoMerger;
import X.Preconditions;
import X.TimeUtils;
import X.TypenameModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppLocationBadgeOwnerInfoImpl extends TypenameModelBase implements Parcelable, TextAppLocationBadgeOwnerInfo {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(17);
    public final Integer ownerCount;
    public final Integer ownerId;
    public final Boolean ownerVerified;

    @Override
    public final Integer getOwnerId() {
        return this.ownerId;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Keyed lookup is delegated to OwnerInfoMerger with this instance.
        return OwnerInfoMerger.getFieldValue(this, i);
    }

    @Override
    public final Integer getOwnerCount() {
        return this.ownerCount;
    }

    @Override
    public final Boolean isOwnerVerified() {
        return this.ownerVerified;
    }

    @Override
    public final Map toMap() {
        return OwnerInfoMerger.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when obj is this class and ownerId, ownerVerified and ownerCount match
        // through Preconditions.areEqual.
        if ((obj instanceof TextAppLocationBadgeOwnerInfoImpl) && Preconditions.areEqual(this.ownerId, ((TextAppLocationBadgeOwnerInfoImpl) obj).ownerId) && Preconditions.areEqual(this.ownerVerified, ((TextAppLocationBadgeOwnerInfoImpl) obj).ownerVerified) && Preconditions.areEqual(this.ownerCount, ((TextAppLocationBadgeOwnerInfoImpl) obj).ownerCount)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over ownerId, ownerVerified and ownerCount, the same
        // fields that equals compares.
        return (((TimeUtils.hashNullable(this.ownerId) * 31) + TimeUtils.hashNullable(this.ownerVerified)) * 31) + CoroutineUtils.nullableHashCode(this.ownerCount);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // After the version header, ownerId and ownerVerified are written by ErrorReporter
        // helpers, and ownerCount is handled inline below.
        Preconditions.writeVersion(parcel, 0);
        ErrorReporter.writeNullableInt(parcel, this.ownerId);
        ErrorReporter.writeNullableBoolean(parcel, this.ownerVerified);
        // A null ownerCount writes only a 0 flag and returns. Otherwise
        // ErrorReporter.writeNonNullInt receives the parcel, the value and 1.
        if (this.ownerCount == null) {
            parcel.writeInt(0);
            return;
        }
        ErrorReporter.writeNonNullInt(parcel, this.ownerCount, 1);
    }

    /**
     * Arguments arrive as ownerVerified, ownerId, ownerCount. The two Integers are told apart only
     * by their position.
     */
    public TextAppLocationBadgeOwnerInfoImpl(Boolean bool, Integer num, Integer num2) {
        super("XDTTextAppLocationBadgeOwnerInfo");
        this.ownerId = num;
        this.ownerVerified = bool;
        this.ownerCount = num2;
    }
}
