/*
 * Mutable parcelable model of an upcoming community attachment: community name, title, tag and
 * invitee string lists, an aspect ratio and a status. The fields are public, non-final and have no
 * constructor to fill them, so they can only be set after construction. equals and hashCode
 * reflect whatever the fields hold when called; changing a field while the object is a key in a
 * hash-based collection changes its hashCode.
 */
package com.dalnera.barcelona.creation.model;

import X.AttachmentStatus;
import X.ParcelCreators;
import X._04pE;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpcomingCommunityAttachmentModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(77);
    public float aspectRatio;
    public String attachmentTitle;
    public String communityName;
    public _04pE invitees;
    public AttachmentStatus status;
    public _04pE tags;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UpcomingCommunityAttachmentModel) {
            UpcomingCommunityAttachmentModel upcomingCommunityAttachmentModel = (UpcomingCommunityAttachmentModel) obj;
            // Float.compare is used rather than ==. It makes NaN equal to itself and keeps 0.0f
            // and -0.0f apart, which matches the Float.floatToIntBits term in hashCode.
            if (_0BZ6.areEqual(this.communityName, upcomingCommunityAttachmentModel.communityName) && _0BZ6.areEqual(this.attachmentTitle, upcomingCommunityAttachmentModel.attachmentTitle) && _0BZ6.areEqual(this.tags, upcomingCommunityAttachmentModel.tags) && Float.compare(this.aspectRatio, upcomingCommunityAttachmentModel.aspectRatio) == 0 && this.status == upcomingCommunityAttachmentModel.status && _0BZ6.areEqual(this.invitees, upcomingCommunityAttachmentModel.invitees)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.communityName.hashCode() * 31 + this.attachmentTitle.hashCode()) * 31 + this.tags.hashCode()) * 31 + Float.floatToIntBits(this.aspectRatio)) * 31 + this.status.hashCode()) * 31 + this.invitees.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        _0BZ6.A0X(parcel);
        parcel.writeString(this.communityName);
        parcel.writeString(this.attachmentTitle);
        // writeStringList records the list size and then each string, so tags and invitees must
        // hold strings only.
        parcel.writeStringList(this.tags);
        parcel.writeFloat(this.aspectRatio);
        // status is parceled as its name() string, so the reader has to turn that name back into
        // the constant, and renaming a constant changes the written form.
        parcel.writeString(this.status.name());
        parcel.writeStringList(this.invitees);
    }
}
