/*
 * Holds a whole composition: seven Lists, a name, metadata and attribution info, all final and set
 * once in the constructor. The getters return the stored references, and getFieldValue and
 * getFieldMap delegate to VideoCompositionModelHelper. audioTracks is treated as required: the
 * constructor checks it, equals calls its equals directly, and writeToParcel writes it with no
 * null branch, while every other List here may be null. equals, hashCode and writeToParcel take
 * the fields in one order: segments, metadata, overlays, textLayers, attributionInfo, stickers,
 * name, effects, transitions, audioTracks.
 */
package com.dalnera.api.schemas;

import X.BaseModel;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.ParcelableCreators;
import X.Preconditions;
import X.StickerModel;
import X.TimeUtils;
import X.VideoCompositionModelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BaselVideoCompositionModelImpl extends BaseModel implements BaselVideoCompositionModel, Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(31);
    /**
     * The constructor assigns the Lists as given, and the getters hand back those same objects.
     */
    public final List audioTracks;
    public final BaselTemplateAttributionInfo attributionInfo;
    public final List effects;
    public final BaselVideoCompositionMetadata metadata;
    public final List overlays;
    public final List segments;
    public final List stickers;
    public final List textLayers;
    public final String name;
    public final List transitions;

    /**
     * Parameters map to fields in a different order: list to segments, list2 to overlays, list3 to
     * textLayers, list4 to stickers, list5 to effects, list6 to transitions and list7 to
     * audioTracks. Swapping two List arguments still compiles but stores the data in the wrong
     * fields.
     */
    public BaselVideoCompositionModelImpl(BaselTemplateAttributionInfo baselTemplateAttributionInfo, BaselVideoCompositionMetadata baselVideoCompositionMetadata, String str, List list, List list2, List list3, List list4, List list5, List list6, List list7) {
        // The type name is fixed here, while the other models in these schemas take it from their
        // caller.
        super("XDTBaselVideoCompositionModel");
        // Only audioTracks is checked, so every other argument may be null.
        Preconditions.checkNotNull(list7);
        this.segments = list;
        this.metadata = baselVideoCompositionMetadata;
        this.overlays = list2;
        this.textLayers = list3;
        this.attributionInfo = baselTemplateAttributionInfo;
        this.stickers = list4;
        this.name = str;
        this.effects = list5;
        this.transitions = list6;
        this.audioTracks = list7;
    }

    @Override
    public final List getAudioTracks() {
        return this.audioTracks;
    }

    @Override
    public final BaselTemplateAttributionInfo getAttributionInfo() {
        return this.attributionInfo;
    }

    @Override
    public final List getEffects() {
        return this.effects;
    }

    @Override
    public final List getOverlays() {
        return this.overlays;
    }

    @Override
    public final List getSegments() {
        return this.segments;
    }

    @Override
    public final List getStickers() {
        return this.stickers;
    }

    @Override
    public final List getTextLayers() {
        return this.textLayers;
    }

    @Override
    public final List getTransitions() {
        return this.transitions;
    }

    @Override
    public final Object getFieldValue(int i) {
        return VideoCompositionModelHelper.getFieldValue(this, i);
    }

    @Override
    public final BaselVideoCompositionMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Map getFieldMap() {
        return VideoCompositionModelHelper.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BaselVideoCompositionModelImpl)) {
                return false;
            }
            BaselVideoCompositionModelImpl baselVideoCompositionModelImpl = (BaselVideoCompositionModelImpl) obj;
            // The check stops at the first differing field. audioTracks comes last and is compared
            // with its own equals, which depends on the constructor having rejected a null value.
            if (!Preconditions.areEqual(this.segments, baselVideoCompositionModelImpl.segments) || !Preconditions.areEqual(this.metadata, baselVideoCompositionModelImpl.metadata) || !Preconditions.areEqual(this.overlays, baselVideoCompositionModelImpl.overlays) || !Preconditions.areEqual(this.textLayers, baselVideoCompositionModelImpl.textLayers) || !Preconditions.areEqual(this.attributionInfo, baselVideoCompositionModelImpl.attributionInfo) || !Preconditions.areEqual(this.stickers, baselVideoCompositionModelImpl.stickers) || !Preconditions.areEqual(this.name, baselVideoCompositionModelImpl.name) || !Preconditions.areEqual(this.effects, baselVideoCompositionModelImpl.effects) || !Preconditions.areEqual(this.transitions, baselVideoCompositionModelImpl.transitions) || !this.audioTracks.equals(baselVideoCompositionModelImpl.audioTracks)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same 31-based fold is used in the equals field order, so the first field ends up
        // multiplied by 31 nine times and name goes through TimeUtils.stringHashCode. The total is
        // already multiplied by 31 before it is passed with audioTracks to
        // CoroutineUtils.addHashCode.
        int hash = ((((((((((((((((TimeUtils.nullableHashCode(this.segments) * 31) + TimeUtils.nullableHashCode(this.metadata)) * 31) + TimeUtils.nullableHashCode(this.overlays)) * 31) + TimeUtils.nullableHashCode(this.textLayers)) * 31) + TimeUtils.nullableHashCode(this.attributionInfo)) * 31) + TimeUtils.nullableHashCode(this.stickers)) * 31) + TimeUtils.stringHashCode(this.name)) * 31) + TimeUtils.nullableHashCode(this.effects)) * 31) + CoroutineUtils.nullSafeHashCode(this.transitions)) * 31;
        List list = this.audioTracks;
        return CoroutineUtils.addHashCode(list, hash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelArgument(parcel, 0);
        List list = this.segments;
        // A null list is written as a single int 0. Otherwise ErrorReporter.writeListHeader
        // receives the parcel and the list and returns an iterator, and each element goes through
        // ConfigUtils.writeNextParcelable; the other nullable lists below follow the same pattern.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        // metadata sits between segments and overlays in the parcel, so any reordering of these
        // writes has to be matched on the reading side.
        parcel.writeParcelable(this.metadata, i);
        List list2 = this.overlays;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list2);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        List list3 = this.textLayers;
        if (list3 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list3);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        parcel.writeParcelable(this.attributionInfo, i);
        List list4 = this.stickers;
        if (list4 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list4);
            while (iterator.hasNext()) {
                // Stickers are handled differently from the other lists: each element is cast to
                // StickerModel and written by ConfigUtils.writeEnum, so an element of any other
                // type throws ClassCastException.
                ConfigUtils.writeEnum(parcel, (StickerModel) iterator.next());
            }
        }
        // name is written as a plain string, and Parcel.writeString accepts null.
        parcel.writeString(this.name);
        List list5 = this.effects;
        if (list5 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list5);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        List list6 = this.transitions;
        if (list6 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeListHeader(parcel, list6);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        // audioTracks has no null branch and goes straight to ErrorReporter.writeListSize, in line
        // with the constructor check.
        Iterator iterator = ErrorReporter.writeListSize(parcel, this.audioTracks);
        while (iterator.hasNext()) {
            ConfigUtils.writeNextParcelable(parcel, iterator, i);
        }
    }
}
