/*
 * Mutable value model for a linked profile. Six public fields are assigned after construction,
 * getters return them unchanged, and lookup and map export go through
 * OneTapLinkedProfileInfoHelpers. equals, hashCode and writeToParcel all take username first and
 * linked second, although linked is declared first. The parcel layout is five strings around one
 * int for the linked flag, so readers must follow that same order.
 */
package com.dalnera.api.schemas;

import shared.TimeUtils;
import shared.ErrorReporter;
import shared.ModelImpl;
import shared.Preconditions;
import shared.OneTapLinkedProfileInfoHelpers;
import shared.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class OneTapLinkedProfileInfoImpl extends ModelImpl implements Parcelable, OneTapLinkedProfileInfo {
    public static final Parcelable.Creator CREATOR = CreatorFactory.forIndex(10);
    public Boolean linked;
    public String username;
    public String profilePicUrl;
    public String fullName;
    public String email;
    /**
     * Email and phone number are carried as plain strings; this class applies no checks to them.
     */
    public String phoneNumber;

    @Override
    public final String getUsername() {
        return this.username;
    }

    @Override
    public final Object getFieldValue(int i) {
        return OneTapLinkedProfileInfoHelpers.lookupField(this, i);
    }

    @Override
    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    @Override
    public final String getFullName() {
        return this.fullName;
    }

    @Override
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public final Boolean isLinked() {
        return this.linked;
    }

    @Override
    public final Map toFieldMap() {
        return OneTapLinkedProfileInfoHelpers.buildFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OneTapLinkedProfileInfoImpl) {
                OneTapLinkedProfileInfoImpl oneTapLinkedProfileInfo = (OneTapLinkedProfileInfoImpl) obj;
                if (Preconditions.areEqual(this.username, oneTapLinkedProfileInfo.username) && Preconditions.areEqual(this.linked, oneTapLinkedProfileInfo.linked) && Preconditions.areEqual(this.profilePicUrl, oneTapLinkedProfileInfo.profilePicUrl) && Preconditions.areEqual(this.fullName, oneTapLinkedProfileInfo.fullName) && Preconditions.areEqual(this.email, oneTapLinkedProfileInfo.email) && Preconditions.areEqual(this.phoneNumber, oneTapLinkedProfileInfo.phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in the order username, linked, profilePicUrl,
        // fullName, email, phoneNumber. For example, if only username hashes to 1 and every other
        // part is 0, the result is 31^5 = 28629151.
        return (((((((((TimeUtils.stringHashCode(this.username) * 31) + TimeUtils.hashCodeOf(this.linked)) * 31) + TimeUtils.stringHashCode(this.profilePicUrl)) * 31) + TimeUtils.stringHashCode(this.fullName)) * 31) + TimeUtils.stringHashCode(this.email)) * 31) + TimeUtils.trailingStringHashCode(this.phoneNumber);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the parcel is checked here, unlike the siblings that call checkParcelAndFlags, and
        // the flags i go unused.
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.username);
        // ErrorReporter.writeFlagForBoolean is called with the parcel and linked. Its boolean
        // result is then written as an int, 1 for true and 0 for false, between username and
        // profilePicUrl.
        parcel.writeInt(ErrorReporter.writeFlagForBoolean(parcel, this.linked) ? 1 : 0);
        parcel.writeString(this.profilePicUrl);
        parcel.writeString(this.fullName);
        parcel.writeString(this.email);
        parcel.writeString(this.phoneNumber);
    }

    /**
     * The string goes straight to ModelImpl, and every field stays null until set.
     */
    public OneTapLinkedProfileInfoImpl(String str) {
        super(str);
    }
}
