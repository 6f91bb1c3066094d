/*
 * Mutable one-field record holding a profile picture URL, typed by a name the caller gives.
 * getFieldValue accepts one int key, and toMap returns a one-entry map under "profile_pic_url".
 * equals, hashCode and writeToParcel all rest on that single string.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.SchemaBase;
import X.Preconditions;
import X.DictCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MiruReelsSocialContextFacepileInfoDictImpl extends SchemaBase implements Parcelable, MiruReelsSocialContextFacepileInfoDict {
    public String profilePicUrl;
    public static final Parcelable.Creator CREATOR = DictCreator.create(75);
    public MiruReelsSocialContextFacepileInfoDictImpl(String _typename) {
        super(_typename);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any key other than this one throws from TimeUtils.invalidFieldException.
        if (i == 1782139044) {
            return getProfilePicUrl();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The helper puts the URL into the fresh LinkedHashMap and returns that same map.
        return BooleanHelpers.putAndReturn("profile_pic_url", getProfilePicUrl(), map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MiruReelsSocialContextFacepileInfoDictImpl) {
                MiruReelsSocialContextFacepileInfoDictImpl miruReelsSocialContextFacepileInfoDictImpl = (MiruReelsSocialContextFacepileInfoDictImpl) obj;
                if (Preconditions.areEqual(this.profilePicUrl, miruReelsSocialContextFacepileInfoDictImpl.profilePicUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.profilePicUrl;
        // A null URL hashes to 0, otherwise String's hash applies; for "a" the result is 97.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The parcel holds only this string, so a reader takes back exactly one string.
        parcel.writeString(this.profilePicUrl);
    }
}
