/*
 * Parcelable holder of three markup strings, compared field by field and parceled in the order id,
 * type, value.
 */
package com.dalnera.barcelona.creation.markup.model;

import X.CollectionHelpers;
import X.StickerUtils;
import X.Preconditions;
import X.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkupResultModel implements Parcelable{
    public static final Parcelable.Creator CREATOR = ParcelableCreators.creator(55);
    public String markupId;
    public String markupType;
    public String markupValue;

    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MarkupResultModel) {
                MarkupResultModel model = (MarkupResultModel)o;
                // Only markupType goes through the null-tolerant helper; the id and value are
                // compared by calling equals on this object's fields.
                if (markupId.equals(model.markupId) && Preconditions.areEqual(markupType, model.markupType) && markupValue.equals(model.markupValue)) {
                    return true;
                }
            }
            return false;
        }
        return true; 
    }

    @Override
    public final int hashCode() {
        // The id hash plus the type hash (zero for null) is multiplied by 31 and then combined
        // with the value's hash by the helper.
        int i = (CollectionHelpers.hashOf(markupId) + StickerUtils.stringHashOrZero(markupType)) * 31;
        return CollectionHelpers.hashWith(markupValue, i);
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // A reader must take the three strings back in this same order.
        parcel.writeString(markupId);
        parcel.writeString(markupType);
        parcel.writeString(markupValue);
    }
}
