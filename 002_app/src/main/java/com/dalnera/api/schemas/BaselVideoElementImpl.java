/*
 * Immutable model of one video element, with thirteen final fields fixed by the constructor. It
 * supports value equality, hashing, a field map and writing to an Android Parcel. Field lookup and
 * the map are delegated to VideoElementFields, and createProxy wraps the element in a
 * VideoElementProxy. The timeline track is the one part checked at construction; equals and
 * hashCode use it without a null guard.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ParcelUtils;
import X.TypedModelBase;
import X.Preconditions;
import X.VideoElementProxy;
import X.ModelProxy;
import X.VideoElementFields;
import X.ModelParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselVideoElementImpl extends TypedModelBase implements BaselVideoElement, Parcelable {
    /**
     * The creator comes from ModelParcelableCreator.create, and its reads must follow the write
     * order in writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = ModelParcelableCreator.create(34);
    public final BaselColorFilterInfo colorFilterInfo;
    public final Double durationSeconds;
    public final String elementId;
    public final BaselElementMediaInfo elementMediaInfo;
    public final BaselElementReuseInfo elementReuseInfo;
    public final BaselKeyframeInfo keyframeInfo;
    public final BaselRestyleInfo restyleInfo;
    public final BaselSnippetInfo snippetInfo;
    public final BaselSpeedInfo speedInfo;
    public final BaselTimelineTrackInfo timelineTrackInfo;
    public final BaselTransformInfo transformInfo;
    public final BaselVideoEffectInfo videoEffectInfo;
    public final BaselVisualAdjustmentInfo visualAdjustmentInfo;

    /**
     * Parameters come in a different order from the fields: the info parts first, then the Double
     * duration, then the String element id. Callers must match this signature, not the field
     * order. Every part except the timeline track may be null.
     */
    public BaselVideoElementImpl(BaselColorFilterInfo baselColorFilterInfo, BaselElementMediaInfo baselElementMediaInfo, BaselElementReuseInfo baselElementReuseInfo, BaselKeyframeInfo baselKeyframeInfo, BaselRestyleInfo baselRestyleInfo, BaselSnippetInfo baselSnippetInfo, BaselSpeedInfo baselSpeedInfo, BaselTimelineTrackInfo baselTimelineTrackInfo, BaselTransformInfo baselTransformInfo, BaselVideoEffectInfo baselVideoEffectInfo, BaselVisualAdjustmentInfo baselVisualAdjustmentInfo, Double d, String str) {
        // The base string is fixed here rather than supplied by the caller, as it is in the effect
        // models.
        super("XDTBaselVideoElement");
        // Checked before any assignment, so a null timeline track fails construction. That is what
        // lets equals call timelineTrackInfo.equals without a guard.
        Preconditions.checkNotNull(baselTimelineTrackInfo);
        this.colorFilterInfo = baselColorFilterInfo;
        this.durationSeconds = d;
        this.elementId = str;
        this.keyframeInfo = baselKeyframeInfo;
        this.restyleInfo = baselRestyleInfo;
        this.elementReuseInfo = baselElementReuseInfo;
        this.snippetInfo = baselSnippetInfo;
        this.speedInfo = baselSpeedInfo;
        this.timelineTrackInfo = baselTimelineTrackInfo;
        this.transformInfo = baselTransformInfo;
        this.videoEffectInfo = baselVideoEffectInfo;
        this.elementMediaInfo = baselElementMediaInfo;
        this.visualAdjustmentInfo = baselVisualAdjustmentInfo;
    }

    @Override
    public final ModelProxy createProxy() {
        return new VideoElementProxy(this);
    }

    @Override 
    public final BaselColorFilterInfo getColorFilterInfo() {
        return this.colorFilterInfo;
    }

    @Override 
    public final Double getDurationSeconds() {
        return this.durationSeconds;
    }

    @Override 
    public final String getElementId() {
        return this.elementId;
    }

    @Override
    public final Object getFieldValue(int i) {
        return VideoElementFields.getFieldValue(this, i);
    }

    @Override 
    public final BaselElementMediaInfo getElementMediaInfo() {
        return this.elementMediaInfo;
    }

    @Override 
    public final BaselElementReuseInfo getElementReuseInfo() {
        return this.elementReuseInfo;
    }

    @Override 
    public final BaselKeyframeInfo getKeyframeInfo() {
        return this.keyframeInfo;
    }

    @Override 
    public final BaselRestyleInfo getRestyleInfo() {
        return this.restyleInfo;
    }

    @Override 
    public final BaselSnippetInfo getSnippetInfo() {
        return this.snippetInfo;
    }

    @Override 
    public final BaselSpeedInfo getSpeedInfo() {
        return this.speedInfo;
    }

    @Override 
    public final BaselTimelineTrackInfo getTimelineTrackInfo() {
        return this.timelineTrackInfo;
    }

    @Override 
    public final BaselTransformInfo getTransformInfo() {
        return this.transformInfo;
    }

    @Override 
    public final BaselVideoEffectInfo getVideoEffectInfo() {
        return this.videoEffectInfo;
    }

    @Override 
    public final BaselVisualAdjustmentInfo getVisualAdjustmentInfo() {
        return this.visualAdjustmentInfo;
    }

    @Override
    public final Map toFieldMap() {
        return VideoElementFields.toFieldMap(this);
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
        if (obj instanceof BaselVideoElementImpl) {
            BaselVideoElementImpl baselVideoElementImpl = (BaselVideoElementImpl) obj;
            // Compares all thirteen fields. Each one uses the null-safe areEqual except the
            // timeline track, which the constructor has checked.
            if (Preconditions.areEqual(this.colorFilterInfo, baselVideoElementImpl.colorFilterInfo) && Preconditions.areEqual(this.durationSeconds, baselVideoElementImpl.durationSeconds) && Preconditions.areEqual(this.elementId, baselVideoElementImpl.elementId) && Preconditions.areEqual(this.keyframeInfo, baselVideoElementImpl.keyframeInfo) && Preconditions.areEqual(this.restyleInfo, baselVideoElementImpl.restyleInfo) && Preconditions.areEqual(this.elementReuseInfo, baselVideoElementImpl.elementReuseInfo) && Preconditions.areEqual(this.snippetInfo, baselVideoElementImpl.snippetInfo) && Preconditions.areEqual(this.speedInfo, baselVideoElementImpl.speedInfo) && this.timelineTrackInfo.equals(baselVideoElementImpl.timelineTrackInfo) && Preconditions.areEqual(this.transformInfo, baselVideoElementImpl.transformInfo) && Preconditions.areEqual(this.videoEffectInfo, baselVideoElementImpl.videoEffectInfo) && Preconditions.areEqual(this.elementMediaInfo, baselVideoElementImpl.elementMediaInfo) && Preconditions.areEqual(this.visualAdjustmentInfo, baselVideoElementImpl.visualAdjustmentInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Applies the usual 31-multiplier chain to the fields in equals order, with hashCodeOrZero
        // turning a null part into 0. For two fields a and b this gives (h(a) * 31 + h(b)) * 31,
        // and so on down the list. Elements that are equal therefore hash equally.
        int i = (((((((TimeUtils.hashCodeOrZero(this.colorFilterInfo) * 31 + TimeUtils.hashCodeOrZero(this.durationSeconds)) * 31 + TimeUtils.stringHashCodeOrZero(this.elementId)) * 31 + TimeUtils.hashCodeOrZero(this.keyframeInfo)) * 31
                + TimeUtils.hashCodeOrZero(this.restyleInfo)) * 31 + TimeUtils.hashCodeOrZero(this.elementReuseInfo)) * 31 + TimeUtils.hashCodeOrZero(this.snippetInfo)) * 31 + TimeUtils.hashCodeOrZero(this.speedInfo)) * 31;
        // The timeline track is folded in through combineHash without the zero fallback, since the
        // constructor has checked it.
        return (((CoroutineUtils.combineHash(this.timelineTrackInfo, i) + TimeUtils.hashCodeOrZero(this.transformInfo)) * 31 + TimeUtils.hashCodeOrZero(this.videoEffectInfo)) * 31 + TimeUtils.hashCodeOrZero(this.elementMediaInfo)) * 31
                + CoroutineUtils.nullSafeHashCode(this.visualAdjustmentInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullParameter(parcel, 0);
        // Parts are written with writeParcelable, which accepts null, in equals order rather than
        // constructor order. The creator must read them back in exactly this sequence.
        parcel.writeParcelable(this.colorFilterInfo, i);
        Double d = this.durationSeconds;
        // A null duration is written as the int 0, while a present one goes through
        // writePresentDouble. The reader must handle this slot the same way, or every later field
        // would be misread.
        if (d == null) {
            parcel.writeInt(0);
        } else {
            ParcelUtils.writePresentDouble(parcel, d);
        }
        parcel.writeString(this.elementId);
        parcel.writeParcelable(this.keyframeInfo, i);
        parcel.writeParcelable(this.restyleInfo, i);
        parcel.writeParcelable(this.elementReuseInfo, i);
        parcel.writeParcelable(this.snippetInfo, i);
        parcel.writeParcelable(this.speedInfo, i);
        parcel.writeParcelable(this.timelineTrackInfo, i);
        parcel.writeParcelable(this.transformInfo, i);
        parcel.writeParcelable(this.videoEffectInfo, i);
        parcel.writeParcelable(this.elementMediaInfo, i);
        parcel.writeParcelable(this.visualAdjustmentInfo, i);
    }
}
