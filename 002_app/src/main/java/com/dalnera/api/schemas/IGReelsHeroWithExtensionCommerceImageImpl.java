/*
 * Describes an image by width, height and URL held in public mutable fields, which stay null until
 * assigned after construction. Map conversion and id lookup are handed to ImageHelpers with this
 * instance. equals, hashCode and writeToParcel handle the fields in the order width, url, height,
 * which is not the getter order.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.ModelBase;
import X.Preconditions;
import X.ImageHelpers;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGReelsHeroWithExtensionCommerceImageImpl extends ModelBase implements Parcelable, IGReelsHeroWithExtensionCommerceImage {
    public static final Parcelable.Creator CREATOR = ModelCreator.of(76);
    public Integer width;
    public Integer height;
    public String url;

    @Override
    public final Object getValueById(int i) {
        return ImageHelpers.getValueById(this, i);
    }

    @Override
    public final Integer getWidth() {
        return this.width;
    }

    @Override
    public final Integer getHeight() {
        return this.height;
    }

    @Override
    public final Map toMap() {
        return ImageHelpers.toMap(this);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsHeroWithExtensionCommerceImageImpl)) {
                return false;
            }
            IGReelsHeroWithExtensionCommerceImageImpl instagramReelsHeroWithExtensionCommerceImageIntf = (IGReelsHeroWithExtensionCommerceImageImpl) obj;
            // Compared in the same width, url, height order used by hashCode and the parcel.
            if (!Preconditions.areEqual(this.width, instagramReelsHeroWithExtensionCommerceImageIntf.width) || !Preconditions.areEqual(this.url, instagramReelsHeroWithExtensionCommerceImageIntf.url) || !Preconditions.areEqual(this.height, instagramReelsHeroWithExtensionCommerceImageIntf.height)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With width, url and height hashing to 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
        return (((TimeUtils.hashOf(this.width) * 31) + TimeUtils.hashOfString(this.url)) * 31) + CoroutineUtils.hashOfLast(this.height);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelWithMode(parcel, 0);
        // Width is nullable, so it goes through the helper instead of a bare writeInt that would
        // throw on null.
        ErrorReporter.writeNullableInt(parcel, this.width);
        parcel.writeString(this.url);
        // Height is last on the wire: a null height is written as a single int 0 and the method
        // stops there, while a present height goes to the helper with the value 1.
        Integer integer = this.height;
        if (integer == null) {
            parcel.writeInt(0);
            return;
        }
        ErrorReporter.writeIntWithFlag(parcel, integer, 1);
    }

    public IGReelsHeroWithExtensionCommerceImageImpl(String typeName) {
        super(typeName);
    }
}
