/*
 * Mutable author record with a username, a profile picture URL and a boxed verified flag, typed by
 * the name given at construction. AuthorDictHelpers handles lookup and map conversion. equals,
 * hashCode and writeToParcel share the order username, isVerified, profilePicUrl, which differs
 * from the order the fields are declared in.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorReporter;
import X.SchemaBase;
import X.Preconditions;
import X.AuthorDictHelpers;
import X.DictCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class MiruReelsMediaAuthorInfoDictImpl extends SchemaBase implements Parcelable, MiruReelsMediaAuthorInfoDict {
    /**
     * Boxed, so it can be null, unlike a primitive boolean.
     */
    public Boolean isVerified;
    public String username;
    public String profilePicUrl;
    public static final Parcelable.Creator CREATOR = DictCreator.create(74);
    public MiruReelsMediaAuthorInfoDictImpl(String _typename) {
        super(_typename);
    }

    @Override
    public final String getUsername() {
        return this.username;
    }

    @Override
    public final Object getFieldValue(int i) {
        return AuthorDictHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    @Override
    public final Boolean getIsVerified() {
        return this.isVerified;
    }

    @Override
    public final Map toMap() {
        return AuthorDictHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MiruReelsMediaAuthorInfoDictImpl) {
                MiruReelsMediaAuthorInfoDictImpl miruReelsMediaAuthorInfoDictImpl = (MiruReelsMediaAuthorInfoDictImpl) obj;
                if (Preconditions.areEqual(this.username, miruReelsMediaAuthorInfoDictImpl.username) && Preconditions.areEqual(this.isVerified, miruReelsMediaAuthorInfoDictImpl.isVerified) && Preconditions.areEqual(this.profilePicUrl, miruReelsMediaAuthorInfoDictImpl.profilePicUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((username * 31) + verified) * 31 + picture URL, following the equals order.
        return ((TimeUtils.stringHashCode(this.username) * 31) + TimeUtils.nullableHashCode(this.isVerified)) * 31 + TimeUtils.lastStringHashCode(this.profilePicUrl);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.username);
        // The flag goes out as one int: 1 when ErrorReporter.booleanToWrite, given the parcel and
        // the flag, returns true, otherwise 0.
        parcel.writeInt(ErrorReporter.booleanToWrite(parcel, this.isVerified) ? 1 : 0);
        // The picture URL is written last, so readers take the username, the flag and the URL in
        // that order.
        parcel.writeString(this.profilePicUrl);
    }
}
