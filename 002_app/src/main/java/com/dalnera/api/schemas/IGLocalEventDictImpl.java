/*
 * Holds a location name and a LocationInfo, both public and null until a caller assigns them after
 * the String constructor. Lookup by numeric id answers for exactly these two fields, while the map
 * form comes from LocalEventDictHelper. Parceling writes the name first and then the LocationInfo,
 * marking a missing one with a plain 0.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.IntFieldAccessor;
import common.LocalEventDictHelper;
import common.LocationInfo;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGLocalEventDictImpl extends BaseModel implements Parcelable, IGLocalEventDict {
    public static final Parcelable.Creator CREATOR = new SchemaCreator(54);
    public LocationInfo locationInfo;
    public String locationName;

    public IGLocalEventDictImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Ids are checked in two steps: the locationInfo id falls through to the final return, the
        // locationName id returns early, and anything else throws.
        if (i != -1808927016) {
            if (i == 561684157) {
                return this.locationName;
            }
            throw FieldUtils.unknownField(i);
        }
        return this.locationInfo;
    }

    @Override
    public final Map toFieldMap() {
        return LocalEventDictHelper.toMap(this);
    }

    @Override
    public final LocationInfo getLocationInfo() {
        return this.locationInfo;
    }

    @Override
    public final String getLocationName() {
        return this.locationName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLocalEventDictImpl) {
                IGLocalEventDictImpl iGLocalEventDictImpl = (IGLocalEventDictImpl) obj;
                // The name goes through Preconditions.areEqual and locationInfo through ==.
                if (Preconditions.areEqual(this.locationName, iGLocalEventDictImpl.locationName) && this.locationInfo == iGLocalEventDictImpl.locationInfo) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the name hash plus the info hash, wrapping on int
        // overflow; for hashes 2 and 5 the result is 67.
        return FieldUtils.hashString(this.locationName) * 31 + ModelUtils.hashNullable(this.locationInfo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelFlags(parcel, 0);
        parcel.writeString(this.locationName);
        if (this.locationInfo == null) {
            parcel.writeInt(0);
        } else {
            IntFieldAccessor.writeValue(parcel, this.locationInfo);
        }
    }
}
