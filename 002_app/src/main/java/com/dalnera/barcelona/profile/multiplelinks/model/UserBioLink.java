/*
 * An immutable link entry from a user's bio that can travel between Android components inside a
 * Parcel. Three strings are required and passed to a check when the object is built, and three are
 * optional. The equals, hashCode and writeToParcel methods all cover the same seven fields, so a
 * new field has to be added to all three.
 */
package com.dalnera.barcelona.profile.multiplelinks.model;

import X.UserBioLinkCreator;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserBioLink implements Parcelable {
    /**
     * The creator is built with the argument 6; its own code decides how a parcel becomes this
     * type again.
     */
    public static final Parcelable.Creator CREATOR = new UserBioLinkCreator(6);
    public final String iconUrl;
    public final boolean isEnabled;
    public final String linkTitle;
    public final String linkType;
    public final String linkUrl;
    public final String subtitle;
    public final String thumbnailUrl;

    /**
     * Arguments come in this order: title, URL, type, subtitle, icon URL, thumbnail URL, flag.
     * Only the first three go to _0BZ6.A0b, each with its position from 0 to 2.
     */
    public UserBioLink(String str, String str2, String str3, String str4, String str5, String str6, boolean z) {
        _0BZ6.A0b(str, 0);
        _0BZ6.A0b(str2, 1);
        _0BZ6.A0b(str3, 2);
        this.linkTitle = str;
        this.linkUrl = str2;
        this.linkType = str3;
        this.subtitle = str4;
        this.iconUrl = str5;
        this.thumbnailUrl = str6;
        this.isEnabled = z;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBioLink)) {
            return false;
        }
        UserBioLink userBioLink = (UserBioLink) obj;
        // The three required strings are compared with String.equals and the optional ones through
        // _0BZ6.areEqual.
        if (!this.linkTitle.equals(userBioLink.linkTitle) || !this.linkUrl.equals(userBioLink.linkUrl) || !this.linkType.equals(userBioLink.linkType) || !_0BZ6.areEqual(this.subtitle, userBioLink.subtitle) || !_0BZ6.areEqual(this.iconUrl, userBioLink.iconUrl) || !_0BZ6.areEqual(this.thumbnailUrl, userBioLink.thumbnailUrl) || this.isEnabled != userBioLink.isEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31. A null optional string adds 0, and the flag adds 1231 for
        // true or 1237 for false.
        int iHashCode = ((((this.linkTitle.hashCode() * 31) + this.linkUrl.hashCode()) * 31) + this.linkType.hashCode()) * 31;
        String str = this.subtitle;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.iconUrl;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.thumbnailUrl;
        return ((iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31) + Boolean.hashCode(this.isEnabled);
    }

    /**
     * The six strings are written first, then the flag as 1 or 0. A reader of this parcel has to
     * take them back in exactly this order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        _0BZ6.A0X(parcel);
        parcel.writeString(this.linkTitle);
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.linkType);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.iconUrl);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }
}
