/*
 * Aggregates four nested models (text info, text style, timeline track and transform), each in a
 * public mutable field that callers fill after construction. Key lookup and map output are handed
 * to TextElementFieldHelper. equals, hashCode and writeToParcel here walk the four parts in one
 * shared order. Because hashCode reads the mutable fields, changing a part while the element sits
 * in a hash-based collection leaves it under a stale hash.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TextElementFieldHelper;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTextElementImpl extends ModelBase implements Parcelable, BaselTextElement {
    public static final Parcelable.Creator CREATOR = ModelCreator.create(22);
    public BaselTextInfoIntf textInfo;
    public BaselTextStyleInfo textStyleInfo;
    public BaselTimelineTrackInfo timelineTrackInfo;
    public BaselTransformInfo transformInfo;

    @Override
    public final Object getFieldValue(int i) {
        return TextElementFieldHelper.getFieldValue(this, i);
    }

    @Override
    public BaselTextInfoIntf getTextInfo() {
        return this.textInfo;
    }

    @Override
    public BaselTextStyleInfo getTextStyleInfo() {
        return this.textStyleInfo;
    }

    @Override
    public BaselTimelineTrackInfo getTimelineTrackInfo() {
        return this.timelineTrackInfo;
    }

    @Override
    public BaselTransformInfo getTransformInfo() {
        return this.transformInfo;
    }

    @Override
    public final Map toMap() {
        return TextElementFieldHelper.toFieldMap(this);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BaselTextElementImpl) {
            BaselTextElementImpl baselTextElementImpl = (BaselTextElementImpl) obj;
            if (Preconditions.areEqual(this.textInfo, baselTextElementImpl.textInfo) && Preconditions.areEqual(this.textStyleInfo, baselTextElementImpl.textStyleInfo) && Preconditions.areEqual(this.timelineTrackInfo, baselTextElementImpl.timelineTrackInfo) && Preconditions.areEqual(this.transformInfo, baselTextElementImpl.transformInfo)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash follows the same order as equals: textInfo seeds it, combineHash folds in
        // textStyleInfo and then timelineTrackInfo, and transformInfo is added last.
        int hashCode = CoroutineUtils.hashOf(this.textInfo);
        int hashCode2 = CoroutineUtils.combineHash(this.textStyleInfo, hashCode);
        return CoroutineUtils.combineHash(this.timelineTrackInfo, hashCode2) + TimeUtils.hashOfNullable(this.transformInfo);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Each part goes through Parcel.writeParcelable with the caller's flags, and that call
        // records a null part as well as a present one. The four writes must stay in this order
        // for the reader.
        parcel.writeParcelable(this.textInfo, i);
        parcel.writeParcelable(this.textStyleInfo, i);
        parcel.writeParcelable(this.timelineTrackInfo, i);
        parcel.writeParcelable(this.transformInfo, i);
    }

    public BaselTextElementImpl(String str) {
        super(str);
    }
}
