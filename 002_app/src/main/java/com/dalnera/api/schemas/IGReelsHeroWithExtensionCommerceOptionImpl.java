/*
 * Models a commerce option with a dimension id, a name and an untyped list of values, all public
 * fields assigned after construction. Id lookup and map conversion are handed to OptionHelpers.
 * equals, hashCode and the parcel form use the fields in declaration order. The values list is
 * written as a size followed by parcelable elements, or as a lone int 0 when it is null.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.ModelBase;
import X.Preconditions;
import X.OptionHelpers;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IGReelsHeroWithExtensionCommerceOptionImpl extends ModelBase implements Parcelable, IGReelsHeroWithExtensionCommerceOption {
    public static final Parcelable.Creator CREATOR = ModelCreator.of(78);
    public String dimensionId;
    public String name;
    public List values;

    @Override
    public final String getDimensionId() {
        return this.dimensionId;
    }

    @Override
    public final Object getValueById(int i) {
        // Whatever OptionHelpers returns or throws for an id passes straight to the caller.
        return OptionHelpers.getValueById(this, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List getValues() {
        return this.values;
    }

    @Override
    public final Map toMap() {
        return OptionHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsHeroWithExtensionCommerceOptionImpl)) {
                return false;
            }
            IGReelsHeroWithExtensionCommerceOptionImpl instagramReelsHeroWithExtensionCommerceOptionIntf = (IGReelsHeroWithExtensionCommerceOptionImpl) obj;
            if (!Preconditions.areEqual(this.dimensionId, instagramReelsHeroWithExtensionCommerceOptionIntf.dimensionId) || !Preconditions.areEqual(this.name, instagramReelsHeroWithExtensionCommerceOptionIntf.name) || !Preconditions.areEqual(this.values, instagramReelsHeroWithExtensionCommerceOptionIntf.values)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For hashes 2, 3 and 4 the result is (2*31+3)*31+4 = 2019. The list's hash comes from
        // TimeUtils.hashOf's counterpart for the last term.
        return ((TimeUtils.hashOfString(this.dimensionId) * 31) + TimeUtils.hashOfString(this.name)) * 31 + CoroutineUtils.hashOfLast(this.values);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelWithMode(parcel, 0);
        // The two strings are written before the list so the reader meets them in this order.
        parcel.writeString(this.dimensionId);
        parcel.writeString(this.name);
        // A null list writes just an int 0 and ends the method, since values is the last field.
        List list = this.values;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // The helper writes the list size and returns an iterator. Each element is then written as
        // a parcelable with the caller's flags.
        Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, list);
        while (iterator.hasNext()) {
            ConfigUtils.writeNextParcelable(parcel, iterator, i);
        }
    }

    public IGReelsHeroWithExtensionCommerceOptionImpl(String typeName) {
        super(typeName);
    }
}
