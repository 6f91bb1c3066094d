/*
 * Parcelable location-badge model with mutable location and owner-info fields set after
 * construction from a type name. Lookup by integer key is handled inline for two keys, while
 * FieldKey maps go to TextAppLocationBadgeFields. equals, hashCode and writeToParcel all use
 * location before ownerInfo, the reverse of the field declarations.
 */
package com.dalnera.user.model;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.TextAppLocationBadgeFields;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppLocationBadgeOwnerInfo;

import java.util.Map;

public final class TextAppLocationBadgeImpl extends ModelBase implements Parcelable, TextAppLocationBadge {
    public static final Creator CREATOR = new CreatorFactory(45);
    public TextAppLocationBadgeOwnerInfo ownerInfo;
    public TextAppLocationBadgeLocation location;

    public TextAppLocationBadgeImpl(String typeName) {
        super(typeName);
    }

    /**
     * Only these two integer keys resolve, to owner info and location respectively; any other key
     * throws the exception built by TimeUtils.fieldNotFound.
     */
    @Override
    public final Object getFieldValue(int i) {
        if (i == 556982970) {
            return getOwnerInfo();
        }
        if (i == 1901043637) {
            return getLocation();
        }
        throw TimeUtils.fieldNotFound(i);
    }

    @Override
    public final TextAppLocationBadgeLocation getLocation() {
        return this.location;
    }

    @Override
    public final TextAppLocationBadgeOwnerInfo getOwnerInfo() {
        return this.ownerInfo;
    }

    @Override
    public final Map getFieldMap(FieldKey key) {
        return TextAppLocationBadgeFields.fieldMap(key, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Identity is true; other types and null are false; otherwise location is compared first, then
     * ownerInfo.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof TextAppLocationBadgeImpl) {
                TextAppLocationBadgeImpl textAppLocationBadgeImpl = (TextAppLocationBadgeImpl) obj;
                if (Preconditions.areEqual(this.location, textAppLocationBadgeImpl.location)) {
                    result = Preconditions.areEqual(this.ownerInfo, textAppLocationBadgeImpl.ownerInfo);
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Computed as h(location) * 31 + h(ownerInfo), over the same fields that equals compares.
        return (TimeUtils.hashOf(this.location) * 31) + CoroutineUtils.hashOfTrailing(this.ownerInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // Location is written before ownerInfo, and the reading side has to keep this order.
        parcel.writeParcelable(this.location, i);
        parcel.writeParcelable(this.ownerInfo, i);
    }
}
