/*
 * Parcelable model for a citation made of five strings: name, description, site name, image URL
 * and URL. The fields are public and non-final, and callers assign them after construction. Map
 * export and indexed lookup go through MetaAiBotCitationHelper. equals, hashCode and writeToParcel
 * each cover all five fields in the same order.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ModelImpl;
import X.Preconditions;
import X.MetaAiBotCitationHelper;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppMetaAiBotCitationImpl extends ModelImpl implements Parcelable, TextAppMetaAiBotCitation {
    public static final Parcelable.Creator CREATOR = ModelCreator.A00(22);
    /**
     * The constructor sets none of these five fields, so each starts null until assigned.
     */
    public String name;
    public String description;
    public String siteName;
    public String imageUrl;
    public String url;

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Object getField(int fieldIndex) {
        return MetaAiBotCitationHelper.A00(this, fieldIndex);
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getSiteName() {
        return siteName;
    }

    @Override
    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final Map toMap() {
        return MetaAiBotCitationHelper.A01(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppMetaAiBotCitationImpl) {
                TextAppMetaAiBotCitationImpl impl = (TextAppMetaAiBotCitationImpl) other;
                // Every field goes through Preconditions.areEqual, and all five must match for two
                // citations to be equal.
                if (Preconditions.areEqual(name, impl.name) && Preconditions.areEqual(description, impl.description) && Preconditions.areEqual(siteName, impl.siteName)
                        && Preconditions.areEqual(imageUrl, impl.imageUrl) && Preconditions.areEqual(url, impl.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final int hashCode() {
        // The fold runs in equals order; with field terms a to e it is ((((a*31 + b)*31 + c)*31 +
        // d)*31 + e). The last field, url, goes through A0N rather than A0M.
        return (((TimeUtils.A0M(name) * 31 + TimeUtils.A0M(description)) * 31 + TimeUtils.A0M(siteName)) * 31 + TimeUtils.A0M(imageUrl)) * 31
                + TimeUtils.A0N(url);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.A0X(parcel);
        // writeString accepts null, so every field is written as is; a reader must take them back
        // as name, description, siteName, imageUrl, url.
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(siteName);
        parcel.writeString(imageUrl);
        parcel.writeString(url);
    }

    public TextAppMetaAiBotCitationImpl(String typeName) {
        super(typeName);
    }
}
