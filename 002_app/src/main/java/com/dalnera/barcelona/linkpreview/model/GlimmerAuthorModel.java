/*
 * Holds a link preview author's name, username and optional image as an immutable Parcelable
 * value. The constructor passes name and username to checks before storing them. equals then calls
 * equals on those two directly, and only the image goes through Checks.areEqual.
 * GlimmerAttachmentModel writes an author by calling writeToParcel here after writing its own
 * presence flag.
 */
package com.dalnera.barcelona.linkpreview.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.Checks;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

public final class GlimmerAuthorModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(87);
    public final String name;
    public final String username;
    public final ImageUrl imageUrl;

    public GlimmerAuthorModel(final ImageUrl imageUrl, final String name, final String username) {
        Checks.checkNotNull(name);
        Checks.requireNonNull(username);
        this.name = name;
        this.username = username;
        this.imageUrl = imageUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GlimmerAuthorModel) {
            final GlimmerAuthorModel glimmerAuthorModel = (GlimmerAuthorModel) o;
            return this.name.equals(glimmerAuthorModel.name) && this.username.equals(glimmerAuthorModel.username) && Checks.areEqual(this.imageUrl, glimmerAuthorModel.imageUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int nameHash = CoroutineUtils.firstHash(this.name);
        // The name hash is combined with the username through TimeUtils.combineHash, and the image
        // hash is then added rather than multiplied in.
        return TimeUtils.combineHash(this.username, nameHash) + TimeUtils.objectHash(this.imageUrl);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Checks.checkNotNull(parcel);
        parcel.writeString(this.name);
        parcel.writeString(this.username);
        // No presence flag is written for the image; writeParcelable carries a null value itself.
        parcel.writeParcelable(this.imageUrl, n);
    }
}
