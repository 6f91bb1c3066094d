/*
 * Holds commerce info for a reel: a variant count, title, subtitle and three untyped lists, namely
 * attributes, options and images. All fields are public, mutable and null until assigned after
 * construction. Map conversion and id lookup go to CommerceInfoHelpers. equals, hashCode and
 * writeToParcel all walk the six fields in one order: attributes, variant count, options, title,
 * subtitle, images. Each list is written as a size followed by its elements, each written as a
 * parcelable, so list elements must be parcelable. A null list is written as a single int 0.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.ModelBase;
import X.Preconditions;
import X.CommerceInfoHelpers;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IGReelsHeroWithExtensionCommerceInfoImpl extends ModelBase implements IGReelsHeroWithExtensionCommerceInfo, Parcelable {
    public static final Parcelable.Creator CREATOR = ModelCreator.of(77);
    /**
     * Fields are declared in a different order from the wire order, which follows the sequence in
     * writeToParcel.
     */
    public Integer variantCount;
    public String title;
    public String subtitle;
    public List attributes;
    public List options;
    public List images;

    @Override
    public final Object getValueById(int i) {
        return CommerceInfoHelpers.getValueById(this, i);
    }

    @Override
    public final List getAttributes() {
        return this.attributes;
    }

    @Override
    public final Integer getVariantCount() {
        return this.variantCount;
    }

    @Override
    public final List getOptions() {
        return this.options;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final List getImages() {
        return this.images;
    }

    @Override
    public final Map toMap() {
        return CommerceInfoHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsHeroWithExtensionCommerceInfoImpl)) {
                return false;
            }
            IGReelsHeroWithExtensionCommerceInfoImpl instagramReelsHeroWithExtensionCommerceInfoIntf = (IGReelsHeroWithExtensionCommerceInfoImpl) obj;
            // Lists are compared as whole objects through Preconditions.areEqual, and any mismatch
            // among the six fields returns false.
            if (!Preconditions.areEqual(this.attributes, instagramReelsHeroWithExtensionCommerceInfoIntf.attributes) || !Preconditions.areEqual(this.variantCount, instagramReelsHeroWithExtensionCommerceInfoIntf.variantCount) || !Preconditions.areEqual(this.options, instagramReelsHeroWithExtensionCommerceInfoIntf.options) || !Preconditions.areEqual(this.title, instagramReelsHeroWithExtensionCommerceInfoIntf.title) || !Preconditions.areEqual(this.subtitle, instagramReelsHeroWithExtensionCommerceInfoIntf.subtitle) || !Preconditions.areEqual(this.images, instagramReelsHeroWithExtensionCommerceInfoIntf.images)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Six terms fold left by 31. With part hashes 1 to 6 the result is
        // ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571. Larger hashes wrap around silently under
        // int overflow.
        return ((((TimeUtils.hashOf(this.attributes) * 31 + TimeUtils.hashOf(this.variantCount)) * 31 + TimeUtils.hashOf(this.options)) * 31 + TimeUtils.hashOfString(this.title)) * 31
                + TimeUtils.hashOfString(this.subtitle)) * 31 + CoroutineUtils.hashOfLast(this.images);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelWithMode(parcel, 0);
        // A null attributes list writes only an int 0. Otherwise the helper writes the size and
        // returns an iterator, and each element is then written as a parcelable using the same
        // flags.
        List list = this.attributes;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, i);
            }
        }
        // The nullable variant count sits between the two lists. Moving it would shift every later
        // field for the reader.
        ErrorReporter.writeNullableInt(parcel, this.variantCount);
        List list2 = this.options;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator2 = ErrorReporter.writeSizeAndIterate(parcel, list2);
            while (iterator2.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator2, i);
            }
        }
        // Title and subtitle go through writeString, which takes null directly.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // Images is the last field, so the null branch can return at once without skipping
        // anything.
        List list3 = this.images;
        if (list3 == null) {
            parcel.writeInt(0);
            return;
        }
        Iterator iterator3 = ErrorReporter.writeSizeAndIterate(parcel, list3);
        while (iterator3.hasNext()) {
            ConfigUtils.writeNextParcelable(parcel, iterator3, i);
        }
    }

    public IGReelsHeroWithExtensionCommerceInfoImpl(String typeName) {
        super(typeName);
    }
}
