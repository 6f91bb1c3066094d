/*
 * Immutable toast model: the constructor checks the text through Preconditions.checkNotNullString
 * but stores the image URL unchecked, and both values are fixed in final fields. Field lookup and
 * map conversion are delegated to ModelAccessors. Equality, hashing and parceling are written here
 * over the same two fields.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.CreatorFactory;
import X.ModelAccessors;
import X.ModelBase;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ReelToastAPIImpl extends ModelBase implements Parcelable, ReelToastAPI {
    /**
     * Creator obtained from CreatorFactory with key 86; its reader has to consume the image URL
     * first and then the text, mirroring writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = CreatorFactory.create(86);
    public final ImageUrl imageUrl;
    public final String text;

    public ReelToastAPIImpl(ImageUrl imageUrl, String str) {
        super("XDTReelToastAPI");
        Preconditions.checkNotNullString(str);
        this.imageUrl = imageUrl;
        this.text = str;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ModelAccessors.getFieldValue(this, i);
    }

    @Override
    public final ImageUrl getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final Map toFieldMap() {
        return ModelAccessors.toFieldMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReelToastAPIImpl)) {
            return false;
        }
        ReelToastAPIImpl reelToastAPIImpl = (ReelToastAPIImpl) obj;
        // imageUrl may be null, so it goes through areEqual; text is compared directly because the
        // constructor has already checked it.
        return Preconditions.areEqual(this.imageUrl, reelToastAPIImpl.imageUrl) && this.text.equals(reelToastAPIImpl.text);
    }

    @Override
    public final int hashCode() {
        return CollectionHelpers.addStringHash(this.text, TimeUtils.hashOrZero(this.imageUrl) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNullParcel(parcel);
        parcel.writeParcelable(this.imageUrl, i);
        parcel.writeString(this.text);
    }
}
