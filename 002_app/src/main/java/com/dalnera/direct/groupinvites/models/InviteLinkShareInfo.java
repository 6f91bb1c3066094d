/*
 * Parcelable model of an invite link's share details; writeToParcel flattens the fields in a fixed
 * order that the reading side in CREATOR must follow.
 */
package com.dalnera.direct.groupinvites.models;

import X.ParcelCreators;
import X._0BZ6;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

public final class InviteLinkShareInfo implements Parcelable {
    /**
     * The creator comes from a shared factory and must read fields back in the same order
     * writeToParcel writes them, so changing one side without the other breaks unparcelling.
     */
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(60);
    public int imageWidth;
    public int imageHeight;
    public int memberCount;
    public Uri uri;
    public ImageUrl imageUrl;
    public String description;
    public String threadId;
    public String linkUrl;
    public String subtitle;
    public String title;
    public String shareText;
    public boolean canShare;
    public boolean isLinkActive;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        _0BZ6.A0X(parcel);
        parcel.writeString(this.threadId);
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.title);
        // Booleans travel as ints, 1 for true and 0 for false, as canShare does below.
        parcel.writeInt(this.isLinkActive ? 1 : 0);
        parcel.writeString(this.description);
        parcel.writeString(this.subtitle);
        parcel.writeParcelable(this.imageUrl, flags);
        parcel.writeInt(this.memberCount);
        parcel.writeInt(this.imageWidth);
        parcel.writeInt(this.imageHeight);
        parcel.writeInt(this.canShare ? 1 : 0);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.shareText);
    }
}
