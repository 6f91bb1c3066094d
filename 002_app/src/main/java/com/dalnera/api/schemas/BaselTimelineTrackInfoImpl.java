/*
 * Holds a track's start time, duration and index as public mutable primitives, so an instance that
 * has not been filled in reads 0.0, 0.0 and 0. TimelineTrackFieldHelper handles key lookup and map
 * output. equals, hashCode and writeToParcel here go over startTime, duration and trackIndex.
 */
package com.dalnera.api.schemas;

import X.DoubleHelpers;
import X.GraphQLHelpers;
import X.ModelBase;
import X.ModelCreator;
import X.Preconditions;
import X.TimelineTrackFieldHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselTimelineTrackInfoImpl extends ModelBase implements Parcelable, BaselTimelineTrackInfo {
    public static final Parcelable.Creator CREATOR = ModelCreator.create(25);
    public double duration;
    public double startTime;
    public int trackIndex;

    @Override
    public double getStartTime() {
        return this.startTime;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TimelineTrackFieldHelper.getFieldValue(this, i);
    }

    @Override
    public double getDuration() {
        return this.duration;
    }

    @Override
    public int getTrackIndex() {
        return this.trackIndex;
    }

    @Override
    public final Map toMap() {
        return TimelineTrackFieldHelper.toFieldMap(this);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaselTimelineTrackInfoImpl)) {
            return false;
        }
        BaselTimelineTrackInfoImpl baselTimelineTrackInfoImpl = (BaselTimelineTrackInfoImpl) obj;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, so a track starting at
        // 0.0 and one starting at -0.0 do not match.
        return Double.compare(this.startTime, baselTimelineTrackInfoImpl.startTime) == 0 && Double.compare(this.duration, baselTimelineTrackInfoImpl.duration) == 0 && this.trackIndex == baselTimelineTrackInfoImpl.trackIndex;
    }

    public final int hashCode() {
        // startTime is hashed and multiplied by 31, combineDoubleHash folds in duration, and
        // trackIndex is then added as is.
        return GraphQLHelpers.combineDoubleHash(this.duration, DoubleHelpers.hashOf(this.startTime) * 31) + this.trackIndex;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Start time, duration and index must keep this write order, because the reader takes them
        // back in sequence.
        parcel.writeDouble(this.startTime);
        parcel.writeDouble(this.duration);
        parcel.writeInt(this.trackIndex);
    }

    public BaselTimelineTrackInfoImpl(String str) {
        super(str);
    }
}
