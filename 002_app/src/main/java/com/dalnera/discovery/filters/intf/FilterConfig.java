/*
 * Holds two maps, the filter values and the filter options, as a Parcelable whose equality is
 * based on both maps.
 */
package com.dalnera.discovery.filters.intf;

import X.CollectionHelpers;
import X.FilterConfigCreator;
import X._0BZ6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class FilterConfig implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FilterConfigCreator(8);
    public Map filterValues;
    public Map filterOptions;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FilterConfig) {
            FilterConfig filterConfig = (FilterConfig) obj;
            // Both maps are compared through _0BZ6.areEqual, and equals checks the same two fields
            // that hashCode combines.
            if (_0BZ6.areEqual(this.filterValues, filterConfig.filterValues) && _0BZ6.areEqual(this.filterOptions, filterConfig.filterOptions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CollectionHelpers.combineHashCode(this.filterOptions, CollectionHelpers.hashCodeOf(this.filterValues));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // filterValues is written before filterOptions, and FilterConfigCreator(8) has to read the
        // maps back in that order.
        parcel.writeMap(this.filterValues);
        parcel.writeMap(this.filterOptions);
    }
}
