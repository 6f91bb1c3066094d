/*
 * Holds an immutable record of fourteen final fields, all set once by the constructor and each
 * returned by one getter. Keyed field lookup and field maps are handed to ModelFieldUtils.
 * Equality, hashing and parceling are written out here field by field. equals, hashCode and
 * writeToParcel visit the fields in one shared sequence: category, start time, the four strings,
 * end time, media, expiry, placement, item list, label, track, footer.
 */
package com.dalnera.model.reels;

import X.AcrCategory;
import X.AcrPlacement;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.MediaItem3;
import X.MediaItemParcel;
import X.ModelBase;
import X.ModelCreator;
import X.ModelFieldUtils;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.TrackSchema;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AcrInStoryDict extends ModelBase implements Parcelable, AcrInStoryDictIntf {
    /**
     * Creator that Android uses to rebuild instances from a parcel, built by ModelCreator from the
     * fixed id 84.
     */
    public static final Parcelable.Creator CREATOR = new ModelCreator(84);
    public final AcrCategory A01;
    public final AcrPlacement A00;
    public final Long A04;
    public final Long A05;
    public final Long A06;
    public final MediaItem3 A03;
    public final TrackSchema A02;
    public final List A0D;
    public final String A07;
    public final String A08;
    public final String A09;
    public final String A0A;
    public final String A0B;
    public final String A0C;

    /**
     * Stores each argument as given, with no copying and no null checks, so the list passed in
     * stays shared with the caller. The argument order differs from the field order (placement
     * first, category second), so callers must follow this signature rather than the getter order.
     * The type name given to the super constructor is the same string that
     * ImmutablePandoAcrInStoryDict returns from getTypeName.
     */
    public AcrInStoryDict(AcrPlacement acrPlacement, AcrCategory acrCategory, TrackSchema trackSchema, MediaItem3 mediaItem3, Long l, Long l2, Long l3, String str, String str2, String str3, String str4, String str5, String str6, List list) {
        super("XDTAutoCreatedReelsNetegoInStory");
        this.A01 = acrCategory;
        this.A04 = l;
        this.A07 = str;
        this.A08 = str2;
        this.A09 = str3;
        this.A0A = str4;
        this.A05 = l2;
        this.A03 = mediaItem3;
        this.A06 = l3;
        this.A00 = acrPlacement;
        this.A0D = list;
        this.A0B = str5;
        this.A02 = trackSchema;
        this.A0C = str6;
    }

    @Override
    public final AcrCategory getCategory() {
        return this.A01;
    }

    @Override
    public final Long getStartTime() {
        return this.A04;
    }

    @Override
    public final String getTrackId() {
        return this.A07;
    }

    @Override
    public final String getTrackName() {
        return this.A08;
    }

    @Override
    public final String getArtistName() {
        return this.A09;
    }

    @Override
    public final String getAlbumName() {
        return this.A0A;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ModelFieldUtils.getFieldValue(this, i);
    }

    @Override
    public final Long getEndTime() {
        return this.A05;
    }

    @Override
    public final MediaItem3 getMedia() {
        return this.A03;
    }

    @Override
    public final Long getExpiryTime() {
        return this.A06;
    }

    @Override
    public final AcrPlacement getPlacement() {
        return this.A00;
    }

    @Override
    public final List getItems() {
        return this.A0D;
    }

    @Override
    public final String getLabel() {
        return this.A0B;
    }

    @Override
    public final TrackSchema getTrack() {
        return this.A02;
    }

    @Override
    public final String getFooter() {
        return this.A0C;
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        return ModelFieldUtils.getFieldMap(fieldKey, this);
    }

    @Override
    public final int hashCode() {
        return (((((((((((((((((((((((((TimeUtils.hashObject(this.A01) * 31) + TimeUtils.hashObject(this.A04)) * 31) + TimeUtils.hashString(this.A07)) * 31) + TimeUtils.hashString(this.A08)) * 31) + TimeUtils.hashString(this.A09)) * 31) + TimeUtils.hashString(this.A0A)) * 31) + TimeUtils.hashObject(this.A05)) * 31) + TimeUtils.hashObject(this.A03)) * 31) + TimeUtils.hashObject(this.A06)) * 31) + TimeUtils.hashObject(this.A00)) * 31) + TimeUtils.hashObject(this.A0D)) * 31) + TimeUtils.hashString(this.A0B)) * 31) + TimeUtils.hashObject(this.A02)) * 31) + TimeUtils.hashFinalString(this.A0C);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AcrInStoryDict)) {
            return false;
        }
        AcrInStoryDict acrInStoryDict = (AcrInStoryDict) obj;
        return this.A01 == acrInStoryDict.A01 && Preconditions.areEqual(this.A04, acrInStoryDict.A04) && Preconditions.areEqual(this.A07, acrInStoryDict.A07) && Preconditions.areEqual(this.A08, acrInStoryDict.A08) && Preconditions.areEqual(this.A09, acrInStoryDict.A09) && Preconditions.areEqual(this.A0A, acrInStoryDict.A0A) && Preconditions.areEqual(this.A05, acrInStoryDict.A05) && Preconditions.areEqual(this.A03, acrInStoryDict.A03) && Preconditions.areEqual(this.A06, acrInStoryDict.A06) && this.A00 == acrInStoryDict.A00 && Preconditions.areEqual(this.A0D, acrInStoryDict.A0D) && Preconditions.areEqual(this.A0B, acrInStoryDict.A0B) && Preconditions.areEqual(this.A02, acrInStoryDict.A02) && Preconditions.areEqual(this.A0C, acrInStoryDict.A0C);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.writeFlags(parcel, 0);
        ErrorReporter.writeEnum(parcel, this.A01);
        ErrorReporter.writeOptionalLong(parcel, this.A04);
        parcel.writeString(this.A07);
        parcel.writeString(this.A08);
        parcel.writeString(this.A09);
        parcel.writeString(this.A0A);
        ErrorReporter.writeOptionalLong(parcel, this.A05);
        MediaItemParcel.writeMediaItem(parcel, this.A03);
        ErrorReporter.writeOptionalLong(parcel, this.A06);
        ErrorReporter.writeEnum(parcel, this.A00);
        List list = this.A0D;
        // A null item list is written as a single int 0. Otherwise ErrorReporter.listIterator
        // receives the parcel before iteration starts.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator it = ErrorReporter.listIterator(parcel, list);
            while (it.hasNext()) {
                // writeTreeItem is given the iterator itself, not an element, and nothing else in
                // the loop calls next, so the loop only ends if that call advances it.
                ConfigUtils.writeTreeItem(parcel, it);
            }
        }
        parcel.writeString(this.A0B);
        parcel.writeParcelable(this.A02, i);
        parcel.writeString(this.A0C);
    }
}
