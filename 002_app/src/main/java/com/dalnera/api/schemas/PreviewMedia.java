/*
 * Holds a preview-media record: two string ids and a thumbnail ImageUrl in mutable fields. equals
 * and the parcel use the ImageUrl object itself. Key lookup and the field map expose only the
 * string returned by its getUrl(), so those two paths need thumbnailUrl to be set.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.GraphQLMediaFetcher;
import X.GraphQLModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class PreviewMedia extends GraphQLModel implements Parcelable, GraphQLMediaFetcher {
    public String mediaId;
    public String mediaFbid;
    public ImageUrl thumbnailUrl;
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(33);

    public PreviewMedia(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getByKey(int i) {
        // The three keys return mediaId, the thumbnail URL string and mediaFbid; any other key
        // throws.
        if (i != -900774058) {
            if (i != 1825632156) {
                if (i != 1939436114) {
                    throw TimeUtils.unknownFieldException(i);
                }
                return this.mediaFbid;
            }
            // getUrl() is called directly, so a null thumbnailUrl throws NullPointerException here
            // and in toFieldMap.
            return this.thumbnailUrl.getUrl();
        }
        return this.mediaId;
    }

    @Override
    public final Map toFieldMap() {
        Map map = CoroutineUtils.newLinkedHashMap();
        // Keys are added in alphabetical order: media_fbid, media_id, thumbnail_url.
        map.put("media_fbid", this.mediaFbid);
        map.put("media_id", this.mediaId);
        return ConfigUtils.putEntryAndReturn("thumbnail_url", this.thumbnailUrl.getUrl(), map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreviewMedia) {
            PreviewMedia previewMedia = (PreviewMedia) obj;
            if (!Preconditions.areEqual(this.mediaFbid, previewMedia.mediaFbid) || !Preconditions.areEqual(this.mediaId, previewMedia.mediaId) || !Preconditions.areEqual(this.thumbnailUrl, previewMedia.thumbnailUrl)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains mediaFbid, then mediaId, then thumbnailUrl through the helpers, the same order
        // that equals and the parcel use.
        return CoroutineUtils.combineHash(this.thumbnailUrl, TimeUtils.combineStringHash(this.mediaId, CoroutineUtils.stringHashCode(this.mediaFbid)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.mediaFbid);
        parcel.writeString(this.mediaId);
        // thumbnailUrl is written as a nested Parcelable with the caller's flags, so ImageUrl's
        // own write method sets its layout.
        parcel.writeParcelable(this.thumbnailUrl, i);
    }
}
