/*
 * Parcelable value that pairs a required location name with an optional location model. Equality
 * covers both fields, and parceling writes the name and then the location.
 */
package com.dalnera.barcelona.creation.location.model;

import X.CollectionHelpers;
import X.StickerUtils;
import X.Preconditions;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.barcelona.location.model.LocationModel;

public final class PostLocationModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.creator(54);
    public final String locationName;
    public final LocationModel location;
    
    public PostLocationModel(LocationModel val, String locationName) {
        // The name must be non-null while the location may be null; equals and hashCode both
        // handle a null location.
        Preconditions.checkNotNull(locationName);
        this.locationName = locationName;
        this.location = val;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PostLocationModel) {
                PostLocationModel model = (PostLocationModel)o;
                if (locationName.equals(model.locationName) && Preconditions.areEqual(location, model.location)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int i = CollectionHelpers.hashOf(locationName);
        // The hash is the plain sum of the two parts, so it stays consistent with equals comparing
        // both fields.
        return i + StickerUtils.hashOrZero(location);
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(locationName);
        // Whatever reads this back must read the string first and then the parcelable.
        parcel.writeParcelable(location, flags);
    }
}
