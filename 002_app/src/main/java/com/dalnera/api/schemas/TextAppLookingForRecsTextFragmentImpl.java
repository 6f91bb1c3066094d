/*
 * Text fragment model holding one nullable, mutable enum field, kind, with a type name supplied by
 * the caller. Lookup, map conversion, equality, hashing and parcelling are written inline around
 * that single field.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.ContentValuesUtils;
import X.IndexedCreator;
import X.ItemTypeEnum;
import X.ModelMaps;
import X.Preconditions;
import X.TimeUtils;
import X.TypenameModelBase;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppLookingForRecsTextFragmentImpl extends TypenameModelBase implements Parcelable, TextAppLookingForRecsTextFragment {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(19);
    public ItemTypeEnum kind;

    @Override
    public final Object getFieldValue(int i) {
        // Only one integer key is accepted. Any other key throws the exception from
        // TimeUtils.unknownFieldException.
        if (i != 3292052) {
            throw TimeUtils.unknownFieldException(i);
        }
        return this.kind;
    }

    @Override
    public final ItemTypeEnum getKind() {
        return this.kind;
    }

    @Override
    public final Map toMap() {
        Map map = CoroutineUtils.newLinkedHashMap();
        ItemTypeEnum itemTypeEnum = this.kind;
        // A null kind leaves the key out, so the map handed to ModelMaps.toResultMap can be empty.
        if (itemTypeEnum != null) {
            ContentValuesUtils.putEnum(itemTypeEnum, "kind", map);
        }
        return ModelMaps.toResultMap(map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Enum constants are singletons, so reference comparison suffices, and two null kinds
        // count as equal.
        if ((obj instanceof TextAppLookingForRecsTextFragmentImpl) && this.kind == ((TextAppLookingForRecsTextFragmentImpl) obj).kind) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ItemTypeEnum itemTypeEnum = this.kind;
        // A null kind hashes to 0, consistent with two null kinds being equal.
        if (itemTypeEnum == null) {
            return 0;
        }
        return itemTypeEnum.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.writeVersion(parcel, 0);
        ItemTypeEnum itemTypeEnum = this.kind;
        // Writes presence flag 0 for null, or 1 followed by the enum written through
        // ConfigUtils.writeEnum.
        if (itemTypeEnum == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ConfigUtils.writeEnum(parcel, itemTypeEnum);
        }
    }

    public TextAppLookingForRecsTextFragmentImpl(String str) {
        super(str);
    }
}
