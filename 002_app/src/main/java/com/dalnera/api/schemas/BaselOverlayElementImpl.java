/*
 * Bundles an element type, a name and nine nested info objects into an immutable value whose final
 * fields are all set by the single constructor. The constructor also fixes the BaseModel type
 * string itself. getAdapter wraps the element in a fresh BaselOverlayElementAdapterImpl, and map
 * and field-id access go to BaselOverlayElementFields. equals, hashCode and writeToParcel cover
 * all eleven fields in one order: elementType, cutoutInfo, name, keyframeInfo, then the remaining
 * infos. A new field must be added to all three at the same position.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.IntFieldAccessor;
import X.BaseModel;
import X.BaselElementType;
import X.BaselOverlayElementAdapter;
import X.Preconditions;
import X.BaselOverlayElementAdapterImpl;
import X.BaselOverlayElementFields;
import X.ParcelableFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class BaselOverlayElementImpl extends BaseModel implements Parcelable, BaselOverlayElement {
    public static final Parcelable.Creator CREATOR = ParcelableFactory.createCreator(5);
    /**
     * Only the constructor assigns these fields, and it checks none of them for null, so null is a
     * possible value for each.
     */
    public final BaselElementType elementType;
    public final BaselCutoutInfo cutoutInfo;
    public final String name;
    public final BaselKeyframeInfo keyframeInfo;
    public final BaselElementMediaInfo mediaInfo;
    public final BaselElementReuseInfo reuseInfo;
    public final BaselSpeedInfo speedInfo;
    public final BaselTimelineTrackInfo timelineTrackInfo;
    public final BaselTransformInfo transformInfo;
    public final BaselVideoEffectInfo videoEffectInfo;
    public final BaselVisualAdjustmentInfo visualAdjustmentInfo;

    /**
     * The parameter order differs from the field order: mediaInfo and reuseInfo come before
     * keyframeInfo, and name is last. Every parameter has its own type, so a misordered call fails
     * to compile instead of silently swapping values.
     */
    public BaselOverlayElementImpl(BaselElementType elementType, BaselCutoutInfo cutoutInfo, BaselElementMediaInfo mediaInfo, BaselElementReuseInfo reuseInfo, BaselKeyframeInfo keyframeInfo, BaselSpeedInfo speedInfo, BaselTimelineTrackInfo timelineTrackInfo, BaselTransformInfo transformInfo, BaselVideoEffectInfo videoEffectInfo, BaselVisualAdjustmentInfo visualAdjustmentInfo, String name) {
        // The BaseModel type string is fixed here instead of being supplied by the caller.
        super("XDTBaselOverlayElement");
        this.elementType = elementType;
        this.cutoutInfo = cutoutInfo;
        this.name = name;
        this.keyframeInfo = keyframeInfo;
        this.mediaInfo = mediaInfo;
        this.reuseInfo = reuseInfo;
        this.speedInfo = speedInfo;
        this.timelineTrackInfo = timelineTrackInfo;
        this.transformInfo = transformInfo;
        this.videoEffectInfo = videoEffectInfo;
        this.visualAdjustmentInfo = visualAdjustmentInfo;
    }

    @Override
    public final BaselOverlayElementAdapter getAdapter() {
        // Each call allocates a new adapter around this element, so callers get a distinct adapter
        // object every time, never a cached one.
        return new BaselOverlayElementAdapterImpl(this);
    }

    @Override
    public final BaselElementType getElementType() {
        return this.elementType;
    }

    @Override
    public final BaselCutoutInfo getCutoutInfo() {
        return this.cutoutInfo;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getFieldValue(int i) {
        return BaselOverlayElementFields.getFieldValue(this, i);
    }

    @Override
    public final BaselKeyframeInfo getKeyframeInfo() {
        return this.keyframeInfo;
    }

    @Override
    public final BaselElementMediaInfo getMediaInfo() {
        return this.mediaInfo;
    }

    @Override
    public final BaselElementReuseInfo getReuseInfo() {
        return this.reuseInfo;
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
    public final Map getFieldMap() {
        return BaselOverlayElementFields.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BaselOverlayElementImpl) {
                BaselOverlayElementImpl baselOverlayElementImpl = (BaselOverlayElementImpl) obj;
                // Only elementType is compared by identity. The other ten fields, name included,
                // go through Preconditions.areEqual.
                if (this.elementType == baselOverlayElementImpl.elementType && Preconditions.areEqual(this.cutoutInfo, baselOverlayElementImpl.cutoutInfo) && Preconditions.areEqual(this.name, baselOverlayElementImpl.name) && Preconditions.areEqual(this.keyframeInfo, baselOverlayElementImpl.keyframeInfo) && Preconditions.areEqual(this.mediaInfo, baselOverlayElementImpl.mediaInfo) && Preconditions.areEqual(this.reuseInfo, baselOverlayElementImpl.reuseInfo) && Preconditions.areEqual(this.speedInfo, baselOverlayElementImpl.speedInfo) && Preconditions.areEqual(this.timelineTrackInfo, baselOverlayElementImpl.timelineTrackInfo) && Preconditions.areEqual(this.transformInfo, baselOverlayElementImpl.transformInfo) && Preconditions.areEqual(this.videoEffectInfo, baselOverlayElementImpl.videoEffectInfo) && Preconditions.areEqual(this.visualAdjustmentInfo, baselOverlayElementImpl.visualAdjustmentInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An eleven-term multiply-by-31 fold in equals order. name uses the string-specific
        // helper, and the last term uses CoroutineUtils.hashOrZero. With two terms the pattern is
        // h(a)*31 + h(b), for example 2*31 + 7 = 69.
        return (((((((((TimeUtils.nullableHash(this.elementType) * 31 + TimeUtils.nullableHash(this.cutoutInfo)) * 31 + TimeUtils.nullableStringHash(this.name)) * 31 + TimeUtils.nullableHash(this.keyframeInfo)) * 31
                + TimeUtils.nullableHash(this.mediaInfo)) * 31 + TimeUtils.nullableHash(this.reuseInfo)) * 31 + TimeUtils.nullableHash(this.speedInfo)) * 31 + TimeUtils.nullableHash(this.timelineTrackInfo)) * 31
                + TimeUtils.nullableHash(this.transformInfo)) * 31 + TimeUtils.nullableHash(this.videoEffectInfo)) * 31 + CoroutineUtils.hashOrZero(this.visualAdjustmentInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // elementType is written through IntFieldAccessor.writeEnum and name as a plain string.
        // Each nested info goes through writeParcelable, which records a class name for non-null
        // values and a null marker otherwise. Any reader must follow this exact sequence.
        Preconditions.checkParcelVersion(parcel, 0);
        IntFieldAccessor.writeEnum(parcel, this.elementType);
        parcel.writeParcelable(this.cutoutInfo, i);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.keyframeInfo, i);
        parcel.writeParcelable(this.mediaInfo, i);
        parcel.writeParcelable(this.reuseInfo, i);
        parcel.writeParcelable(this.speedInfo, i);
        parcel.writeParcelable(this.timelineTrackInfo, i);
        parcel.writeParcelable(this.transformInfo, i);
        parcel.writeParcelable(this.videoEffectInfo, i);
        parcel.writeParcelable(this.visualAdjustmentInfo, i);
    }
}
