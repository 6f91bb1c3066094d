/*
 * Mutable model for an ad end-scene block. It is constructed with only a type name passed to
 * ModelBase, and its public fields stay null until outside code assigns them. Field lookup and map
 * conversion go to SceneInfoAccessors. Equality and hashing cover all nine fields, and
 * writeToParcel serialises them in a fixed order that the CREATOR's reader must mirror.
 */
package com.dalnera.api.schemas;

import X.ErrorReporter;
import X.ModelBase;
import X.Preconditions;
import X.SceneInfoAccessors;
import X.CreatorFactory;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class ReelsAdEndSceneInfoDictImpl extends ModelBase implements ReelsAdEndSceneInfoDict, Parcelable {
    /**
     * Creator built by CreatorFactory with key 87; its reader must consume values in
     * writeToParcel's order: count1 to count3, items, count4 to count6, label1, label2.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(87);
    public Integer count1;
    public Integer count2;
    public Integer count3;
    public Integer count4;
    public Integer count5;
    public Integer count6;
    public String label1;
    public String label2;
    public List items;

    /**
     * Only the type name is set here; every field keeps its default null until assigned, so any
     * getter may return null.
     */
    public ReelsAdEndSceneInfoDictImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SceneInfoAccessors.getFieldValue(this, i);
    }

    @Override
    public final Integer getCount1() {
        return this.count1;
    }

    @Override
    public final Integer getCount2() {
        return this.count2;
    }

    @Override
    public final Integer getCount3() {
        return this.count3;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Integer getCount4() {
        return this.count4;
    }

    @Override
    public final Integer getCount5() {
        return this.count5;
    }

    @Override
    public final Integer getCount6() {
        return this.count6;
    }

    @Override
    public final String getLabel1() {
        return this.label1;
    }

    @Override
    public final String getLabel2() {
        return this.label2;
    }

    @Override
    public final Map toFieldMap() {
        return SceneInfoAccessors.toFieldMap(this);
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
        if (!(obj instanceof ReelsAdEndSceneInfoDictImpl)) {
            return false;
        }
        ReelsAdEndSceneInfoDictImpl reelsAdEndSceneInfoDictImpl = (ReelsAdEndSceneInfoDictImpl) obj;
        // Every field, including the items list, goes through areEqual because any of them may be
        // null on either side.
        return Preconditions.areEqual(this.count1, reelsAdEndSceneInfoDictImpl.count1) && Preconditions.areEqual(this.count2, reelsAdEndSceneInfoDictImpl.count2) && Preconditions.areEqual(this.count3, reelsAdEndSceneInfoDictImpl.count3) && Preconditions.areEqual(this.items, reelsAdEndSceneInfoDictImpl.items) && Preconditions.areEqual(this.count4, reelsAdEndSceneInfoDictImpl.count4) && Preconditions.areEqual(this.count5, reelsAdEndSceneInfoDictImpl.count5) && Preconditions.areEqual(this.count6, reelsAdEndSceneInfoDictImpl.count6) && Preconditions.areEqual(this.label1, reelsAdEndSceneInfoDictImpl.label1) && Preconditions.areEqual(this.label2, reelsAdEndSceneInfoDictImpl.label2);
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order as equals, multiplying the running hash by 31 before
        // each addition, so objects that are equal under equals hash alike.
        return (((((((TimeUtils.hashOrZero(this.count1) * 31 + TimeUtils.hashOrZero(this.count2)) * 31 + TimeUtils.hashOrZero(this.count3)) * 31 + TimeUtils.hashOrZero(this.items)) * 31
                + TimeUtils.hashOrZero(this.count4)) * 31 + TimeUtils.hashOrZero(this.count5)) * 31 + TimeUtils.hashOrZero(this.count6)) * 31 + TimeUtils.hashStringOrZero(this.label1)) * 31
                + TimeUtils.hashNullableString(this.label2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullArgument(parcel, 0);
        // Boxed counts go through writeNullableInteger instead of writeInt, because unboxing a
        // null Integer would throw.
        ErrorReporter.writeNullableInteger(parcel, this.count1);
        ErrorReporter.writeNullableInteger(parcel, this.count2);
        ErrorReporter.writeNullableInteger(parcel, this.count3);
        // writeStringList treats items as a list of Strings, so anything stored there must be a
        // String for parceling to succeed, even though getItems returns a raw List.
        parcel.writeStringList(this.items);
        ErrorReporter.writeNullableInteger(parcel, this.count4);
        ErrorReporter.writeNullableInteger(parcel, this.count5);
        ErrorReporter.writeNullableInteger(parcel, this.count6);
        parcel.writeString(this.label1);
        parcel.writeString(this.label2);
    }
}
