/*
 * Parcelable location model for a badge, holding a category, count, latitude, longitude, name,
 * address and a tag dictionary in public mutable fields filled in after construction. Integer-key
 * and FieldKey lookups go to TextAppLocationBadgeLocationFields. equals, hashCode and
 * writeToParcel walk the fields in one shared order (category, tag, count, latitude, longitude,
 * name, address), which differs from the declaration order.
 */
package com.dalnera.user.model;

import X.CreatorFactory;
import X.ErrorReporter;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.TextAppLocationBadgeLocationFields;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppLocationBadgeLocationImpl extends ModelBase implements TextAppLocationBadgeLocation, Parcelable {
    /**
     * Made by CreatorFactory(46); its reads have to follow the seven-step order in writeToParcel.
     */
    public static final Creator CREATOR = new CreatorFactory(46);
    public String category;
    /**
     * Boxed types let count and the coordinates hold null, which writeToParcel handles through
     * dedicated nullable writers.
     */
    public Integer count;
    public Double latitude;
    public Double longitude;
    public String name;
    public String address;
    public TextAppTagDict tag;

    public TextAppLocationBadgeLocationImpl(String typeName) {
        super(typeName);
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    @Override
    public final TextAppTagDict getTag() {
        return this.tag;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TextAppLocationBadgeLocationFields.fieldValue(this, i);
    }

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final Double getLatitude() {
        return this.latitude;
    }

    @Override
    public final Double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String getAddress() {
        return this.address;
    }

    @Override
    public final Map getFieldMap(FieldKey key) {
        return TextAppLocationBadgeLocationFields.fieldMap(key, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Identity is true; other types and null are false; otherwise the seven fields are compared in
     * the shared order and the first mismatch yields false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (obj instanceof TextAppLocationBadgeLocationImpl) {
                TextAppLocationBadgeLocationImpl textAppLocationBadgeLocationImpl = (TextAppLocationBadgeLocationImpl) obj;
                if (Preconditions.areEqual(this.category, textAppLocationBadgeLocationImpl.category)) {
                    // tag and count are checked in one condition, as are latitude and longitude; a
                    // failure in either half falls to the same false branch.
                    if (Preconditions.areEqual(this.tag, textAppLocationBadgeLocationImpl.tag) && Preconditions.areEqual(this.count, textAppLocationBadgeLocationImpl.count)) {
                        if (Preconditions.areEqual(this.latitude, textAppLocationBadgeLocationImpl.latitude) && Preconditions.areEqual(this.longitude, textAppLocationBadgeLocationImpl.longitude)) {
                            if (Preconditions.areEqual(this.name, textAppLocationBadgeLocationImpl.name)) {
                                result = Preconditions.areEqual(this.address, textAppLocationBadgeLocationImpl.address);
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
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
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields with 31 in the shared order: category and name use hashOfString,
        // address as the last term uses hashOfTrailingString, and the rest use hashOf; int
        // overflow wraps.
        return (((((((((((TimeUtils.hashOfString(this.category) * 31) + TimeUtils.hashOf(this.tag)) * 31) + TimeUtils.hashOf(this.count)) * 31) + TimeUtils.hashOf(this.latitude)) * 31) + TimeUtils.hashOf(this.longitude)) * 31) + TimeUtils.hashOfString(this.name)) * 31) + TimeUtils.hashOfTrailingString(this.address);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelArgument(parcel, 0);
        parcel.writeString(this.category);
        parcel.writeParcelable(this.tag, i);
        // Count and both coordinates go through ErrorReporter's nullable writers because they can
        // be null, while writeInt and writeDouble take primitives and unboxing a null would throw.
        ErrorReporter.writeNullableInt(parcel, this.count);
        ErrorReporter.writeNullableDouble(parcel, this.latitude);
        ErrorReporter.writeNullableDouble(parcel, this.longitude);
        // Name and address are written last, name first; swapping them would shift every read of
        // these two slots.
        parcel.writeString(this.name);
        parcel.writeString(this.address);
    }
}
