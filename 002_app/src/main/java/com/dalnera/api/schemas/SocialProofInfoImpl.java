/*
 * Mutable, parcelable holder of two nullable counts. The constructor sets only the type name, so
 * both fields start null. getFieldValue and toMap are written out in this class instead of going
 * through a helper, and writeToParcel writes followerCount first, then the conversations count.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.ErrorReporter;
import X.MapPutHelper;
import X.Preconditions;
import X.TimeUtils;
import X.TreeModelBase;
import X.BooleanHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SocialProofInfoImpl extends TreeModelBase implements Parcelable, SocialProofInfo {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(32);
    public Integer followerCount;
    public Integer numOfConversationsStartedWithBusiness;

    public SocialProofInfoImpl(String __typename) {
        super(__typename);
    }

    @Override
    public final Object getFieldValue(int index) {
        // Two numeric keys map to the getters; any other key throws the exception from
        // TimeUtils.unknownFieldException.
        switch (index) {
            case 1696323444:
                return getNumOfConversationsStartedWithBusiness();
            case 1984734097:
                return getFollowerCount();
            default:
                throw TimeUtils.unknownFieldException(index);
        }
    }

    @Override
    public final Integer getFollowerCount() {
        return this.followerCount;
    }

    @Override
    public final Integer getNumOfConversationsStartedWithBusiness() {
        return this.numOfConversationsStartedWithBusiness;
    }

    @Override
    public final Map toMap() {
        // Keys are added to an insertion-ordered LinkedHashMap with followerCount first, and the
        // last helper call supplies the map that is returned.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutHelper.putValue("followerCount", getFollowerCount(), map);
        return BooleanHelpers.putAndReturn("numOfConversationsStartedWithBusiness", getNumOfConversationsStartedWithBusiness(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SocialProofInfoImpl) && Preconditions.areEqual(this.followerCount, ((SocialProofInfoImpl) other).followerCount) && Preconditions.areEqual(this.numOfConversationsStartedWithBusiness, ((SocialProofInfoImpl) other).numOfConversationsStartedWithBusiness));
    }

    @Override
    public final int hashCode() {
        // For example, a followerCount hash of 5 gives 155 before the trailing term for the
        // conversations count is added.
        return (TimeUtils.nullableHash(this.followerCount) * 31) + CoroutineUtils.trailingHash(this.numOfConversationsStartedWithBusiness);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkParcel(parcel, 0);
        ErrorReporter.writeNullableInt(parcel, this.followerCount);
        // A null count is written as a single 0 int. A present count goes through writeFlaggedInt
        // with flag 1, so a reader must expect both shapes.
        Integer num = this.numOfConversationsStartedWithBusiness;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            ErrorReporter.writeFlaggedInt(parcel, num, 1);
        }
    }
}
