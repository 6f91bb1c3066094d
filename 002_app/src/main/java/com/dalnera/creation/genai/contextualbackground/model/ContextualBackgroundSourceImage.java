/*
 * Parcelable value for an image used as a contextual background source, made of a key, a typed
 * image URL and a source string; equals, hashCode and parceling all cover the same three fields.
 */
package com.dalnera.creation.genai.contextualbackground.model;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

public final class ContextualBackgroundSourceImage implements Parcelable {
    public static final Parcelable.Creator CREATOR = CreatorFactory.creatorFor(51);
    public ImageUrl imageUrl;
    public String imageKey;
    public String imageSource;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContextualBackgroundSourceImage) {
                ContextualBackgroundSourceImage contextualBackgroundSourceImage = (ContextualBackgroundSourceImage) obj;
                // imageKey and imageSource are compared with String.equals on this object's side,
                // so a null in either here throws NullPointerException, while imageUrl goes
                // through Preconditions.areEqual.
                if (this.imageKey.equals(contextualBackgroundSourceImage.imageKey) && Preconditions.areEqual(this.imageUrl, contextualBackgroundSourceImage.imageUrl) && this.imageSource.equals(contextualBackgroundSourceImage.imageSource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: key hash 5 and URL hash 2 give (5+2)*31 = 217 before imageSource is added
        // through addStringHash.
        int hash = (CoroutineUtils.stringHashOf(this.imageKey) + TimeUtils.nullableHash(this.imageUrl)) * 31;
        return CoroutineUtils.addStringHash(this.imageSource, hash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel);
        // The order key, URL, source is the parcel layout that CREATOR reads back.
        parcel.writeString(this.imageKey);
        parcel.writeParcelable(this.imageUrl, i);
        parcel.writeString(this.imageSource);
    }
}
