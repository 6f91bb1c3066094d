/*
 * Mutable model pairing a mediaId string with a BrandSafetyContentBlocklistBitmapQLObj, both
 * public and null until assigned. getFieldValue accepts exactly two ids, one per field, and
 * toFieldMap adds "content_blocklist_bitmap" and then "media_id" to an insertion-ordered map
 * through the getters. equals and hashCode use both fields in that same order. The parcel holds
 * the bitmap as a nested Parcelable followed by the id string, read back by the creator for index
 * 58.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.FieldMapWriter;
import X.GraphQLTypedModel;
import X.Preconditions;
import X.SchemaParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MediaIdToBrandSafetyContentBlocklistBitmapMapImpl extends GraphQLTypedModel implements Parcelable, MediaIdToBrandSafetyContentBlocklistBitmapMap {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(58);
    public BrandSafetyContentBlocklistBitmapQLObj contentBlocklistBitmap;
    public String mediaId;

    public MediaIdToBrandSafetyContentBlocklistBitmapMapImpl(String __typename) {
        super(__typename);
    }

    @Override
    public final BrandSafetyContentBlocklistBitmapQLObj getContentBlocklistBitmap() {
        return this.contentBlocklistBitmap;
    }

    @Override
    public final Object getFieldValue(int i) {
        Object mediaId;
        // One id selects the bitmap and the other selects mediaId; any other id throws through
        // StickerUtils.unknownFieldException.
        if (i != -1986244535) {
            if (i != -900774058) {
                throw StickerUtils.unknownFieldException(i);
            }
            mediaId = getMediaId();
        } else {
            mediaId = getContentBlocklistBitmap();
        }
        return mediaId;
    }

    @Override
    public final String getMediaId() {
        return this.mediaId;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The map is a LinkedHashMap, so this entry is iterated before "media_id".
        FieldMapWriter.putModel(getContentBlocklistBitmap(), "content_blocklist_bitmap", map);
        return BooleanHelpers.putValue("media_id", getMediaId(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MediaIdToBrandSafetyContentBlocklistBitmapMapImpl) && Preconditions.areEqual(this.contentBlocklistBitmap, ((MediaIdToBrandSafetyContentBlocklistBitmapMapImpl) other).contentBlocklistBitmap) && Preconditions.areEqual(this.mediaId, ((MediaIdToBrandSafetyContentBlocklistBitmapMapImpl) other).mediaId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bitmap hash, or zero per hashCodeOrZero, is multiplied by 31 before the mediaId hash
        // is added.
        return (StickerUtils.hashCodeOrZero(this.contentBlocklistBitmap) * 31) + StickerUtils.lastStringHashCode(this.mediaId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The nested bitmap uses the caller's flags and is written before mediaId; the reader has
        // to follow that order.
        parcel.writeParcelable(this.contentBlocklistBitmap, i);
        parcel.writeString(this.mediaId);
    }
}
