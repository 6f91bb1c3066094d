/*
 * Holds a link preview attachment as a Parcelable value: title, summary, site name, URL, image and
 * an optional author. equals and hashCode cover the same six fields. writeToParcel writes them in
 * a fixed order, and the reading side must consume them in that same order.
 */
package com.dalnera.barcelona.linkpreview.model;

import X.CoroutineUtils;
import X.TimeUtils;
import X.Checks;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

public final class GlimmerAttachmentModel implements Parcelable {
    /**
     * The creator comes from a shared factory, and whatever it reads must take fields in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = ParcelableCreators.create(86);
    public GlimmerAuthorModel author;
    public ImageUrl imageUrl;
    public String url;
    public String siteName;
    public String title;
    public String summary;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GlimmerAttachmentModel) {
            final GlimmerAttachmentModel glimmerAttachmentModel = (GlimmerAttachmentModel) o;
            return Checks.areEqual(this.title, glimmerAttachmentModel.title) && Checks.areEqual(this.summary, glimmerAttachmentModel.summary) && Checks.areEqual(this.siteName, glimmerAttachmentModel.siteName) && Checks.areEqual(this.url, glimmerAttachmentModel.url) && Checks.areEqual(this.imageUrl, glimmerAttachmentModel.imageUrl) && Checks.areEqual(this.author, glimmerAttachmentModel.author);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals compares them, with a factor of 31 between terms,
        // except that the first two hashes are simply added.
        return ((((CoroutineUtils.firstHash(this.title) + TimeUtils.stringHash(this.summary)) * 31 + TimeUtils.stringHash(this.siteName)) * 31 + TimeUtils.stringHash(this.url)) * 31 + TimeUtils.objectHash(this.imageUrl)) * 31 + CoroutineUtils.nullableHash(this.author);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Checks.checkIndex(parcel, 0);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        parcel.writeString(this.siteName);
        parcel.writeString(this.url);
        parcel.writeParcelable(this.imageUrl, n);
        final GlimmerAuthorModel author = this.author;
        // A 0 or 1 flag comes before the author so a reader can tell a missing author from a
        // present one. The author's fields are written inline rather than through writeParcelable.
        if (author == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            author.writeToParcel(parcel, n);
        }
    }
}
