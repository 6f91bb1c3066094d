/*
 * Represents one option value as three public mutable strings (name, label and value id), assigned
 * after construction. Id lookup and map conversion go to OptionValueHelpers with this instance.
 * equals, hashCode and the parcel form all handle the three strings in the same name, label, value
 * id order.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ModelBase;
import X.Preconditions;
import X.OptionValueHelpers;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGReelsHeroWithExtensionCommerceOptionValueImpl extends ModelBase implements Parcelable, IGReelsHeroWithExtensionCommerceOptionValue {
    public static final Parcelable.Creator CREATOR = ModelCreator.of(79);
    public String name;
    public String label;
    public String valueId;

    @Override
    public final Object getValueById(int i) {
        return OptionValueHelpers.getValueById(this, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getValueId() {
        return this.valueId;
    }

    @Override
    public final Map toMap() {
        return OptionValueHelpers.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IGReelsHeroWithExtensionCommerceOptionValueImpl)) {
                return false;
            }
            IGReelsHeroWithExtensionCommerceOptionValueImpl instagramReelsHeroWithExtensionCommerceOptionValueIntf = (IGReelsHeroWithExtensionCommerceOptionValueImpl) obj;
            // All three strings must match. The type name given at construction is not compared.
            if (!Preconditions.areEqual(this.name, instagramReelsHeroWithExtensionCommerceOptionValueIntf.name) || !Preconditions.areEqual(this.label, instagramReelsHeroWithExtensionCommerceOptionValueIntf.label) || !Preconditions.areEqual(this.valueId, instagramReelsHeroWithExtensionCommerceOptionValueIntf.valueId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For string hashes 1, 2 and 3 this gives (1*31+2)*31+3 = 1026.
        return (((TimeUtils.hashOfString(this.name) * 31) + TimeUtils.hashOfString(this.label)) * 31) + TimeUtils.hashOfStringLast(this.valueId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The precondition check runs before any write. After it, the three nullable strings go
        // out in declaration order through writeString, which accepts null.
        Preconditions.checkParcel(parcel);
        parcel.writeString(this.name);
        parcel.writeString(this.label);
        parcel.writeString(this.valueId);
    }

    public IGReelsHeroWithExtensionCommerceOptionValueImpl(String typeName) {
        super(typeName);
    }
}
