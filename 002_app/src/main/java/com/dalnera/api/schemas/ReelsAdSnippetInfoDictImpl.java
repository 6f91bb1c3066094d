/*
 * Mutable ad snippet model whose public fields start null and are filled after construction.
 * SnippetAccessors handles field lookup and map conversion. equals, hashCode and writeToParcel
 * here walk the fields in one shared order: count1, label, count2, count3, primary info, secondary
 * info. Unlike the other fields, the two info fields are compared with == by reference.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.CreatorFactory;
import X.ErrorReporter;
import X.IntFieldAccessor;
import X.ModelBase;
import X.Preconditions;
import X.SnippetAccessors;
import X.SnippetPrimaryInfo;
import X.SnippetSecondaryInfo;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class ReelsAdSnippetInfoDictImpl extends ModelBase implements ReelsAdSnippetInfoDict, Parcelable {
    /**
     * Creator keyed by 88 in CreatorFactory; its reader must follow writeToParcel's field order
     * exactly, including the trailing secondary info marker.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(88);
    public SnippetPrimaryInfo primaryInfo;
    public SnippetSecondaryInfo secondaryInfo;
    public Integer count1;
    public Integer count2;
    public Integer count3;
    public String label;

    public ReelsAdSnippetInfoDictImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SnippetAccessors.getFieldValue(this, i);
    }

    @Override
    public final Integer getCount1() {
        return this.count1;
    }

    @Override
    public final String getLabel() {
        return this.label;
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
    public final SnippetPrimaryInfo getPrimaryInfo() {
        return this.primaryInfo;
    }

    @Override
    public final SnippetSecondaryInfo getSecondaryInfo() {
        return this.secondaryInfo;
    }

    @Override
    public final Map toFieldMap() {
        return SnippetAccessors.toFieldMap(this);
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
        if (!(obj instanceof ReelsAdSnippetInfoDictImpl)) {
            return false;
        }
        ReelsAdSnippetInfoDictImpl reelsAdSnippetInfoDictImpl = (ReelsAdSnippetInfoDictImpl) obj;
        // primaryInfo and secondaryInfo use reference comparison, so two distinct but equivalent
        // instances count as different, while null on both sides counts as equal.
        return Preconditions.areEqual(this.count1, reelsAdSnippetInfoDictImpl.count1) && Preconditions.areEqual(this.label, reelsAdSnippetInfoDictImpl.label) && Preconditions.areEqual(this.count2, reelsAdSnippetInfoDictImpl.count2) && Preconditions.areEqual(this.count3, reelsAdSnippetInfoDictImpl.count3) && this.primaryInfo == reelsAdSnippetInfoDictImpl.primaryInfo && this.secondaryInfo == reelsAdSnippetInfoDictImpl.secondaryInfo;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, each step multiplying the running hash by
        // 31 and adding the next field's hash.
        return ((((TimeUtils.hashOrZero(this.count1) * 31 + TimeUtils.hashStringOrZero(this.label)) * 31 + TimeUtils.hashOrZero(this.count2)) * 31 + TimeUtils.hashOrZero(this.count3)) * 31
                + TimeUtils.hashOrZero(this.primaryInfo)) * 31 + CollectionHelpers.hashNullable(this.secondaryInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullArgument(parcel, 0);
        ErrorReporter.writeNullableInteger(parcel, this.count1);
        parcel.writeString(this.label);
        ErrorReporter.writeNullableInteger(parcel, this.count2);
        ErrorReporter.writeNullableInteger(parcel, this.count3);
        // primaryInfo goes through writeNullableEnum, so a null value is handled by that helper
        // rather than checked here.
        ErrorReporter.writeNullableEnum(parcel, this.primaryInfo);
        SnippetSecondaryInfo snippetSecondaryInfo = this.secondaryInfo;
        // A null secondaryInfo is written as one int 0 and the method ends early; a non-null value
        // goes to IntFieldAccessor.writeEnumValue instead, so this has to stay the last field
        // written.
        if (snippetSecondaryInfo == null) {
            parcel.writeInt(0);
            return;
        }
        IntFieldAccessor.writeEnumValue(parcel, snippetSecondaryInfo);
    }
}
